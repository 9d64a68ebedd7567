#!/bin/bash
# Unpacks the support-library AARs (classes into target/classes and target/test-classes, resources for aapt)
# and makes R.java and target/resources.ap_ with Debian's aapt.
set -e
cd "$(dirname "$0")/target"
pkgs= res=
for a in aar/*.aar; do
  d=${a%.aar}; mkdir -p $d; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes -x 'META-INF/*'
  [ -d $d/res ] && res="$res -S $d/res"
  [ -s $d/R.txt ] && pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
for a in test-aar/*.aar; do unzip -qo $a classes.jar -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d test-classes -x 'META-INF/*'; done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -J generated-sources/r -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -F resources.ap_
