/*
 * Builds the shared catalogue of shape items and stores it in the static MainActivity.items, but
 * only when that list is missing or empty, so later launches of this screen reuse it. The list is
 * filled in a local variable and assigned only when complete. After that, a Handler posts
 * SplashToMainRunnable with a delay of 999 ms, and back presses are ignored meanwhile. The order
 * of the adds fixes each item's index in the shared list: 179 items, indices 0 to 178, in eleven
 * blocks grouped by the shape word in their class names.
 */
package com.evteno.learncolorsfree.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import app.games.ui.DishHexagonShape;
import app.games.ui.StarShape;
import app.games.ui.CandleHeartShape;
import app.games.ui.OrangePieceCircleShape;
import app.games.ui.CellphoneRectangleShape;
import app.games.ui.BowlOvalShape;
import app.games.ui.BalloonCircleShape;
import app.games.ui.DraughtHexagonShape;
import app.games.ui.BlankStarShape;
import app.games.ui.DishCircleShape;
import app.games.ui.SplashToMainRunnable;
import app.games.ui.TelevisionRectangleShape;
import app.games.ui.BreadOvalShape;
import app.games.ui.WaterMelonTriangleShape;
import app.games.ui.LegoShapeItem;
import app.games.ui.StarShapeItem;
import app.games.ui.HeartCercisItem;
import app.games.ui.PanCircleItem;
import app.games.ui.BagRectangleItem;
import app.games.ui.ChocolateEggOvalItem;
import app.games.ui.PentagonMondayItem;
import app.games.ui.PotHexagonItem;
import app.games.ui.StarfruitItem;
import app.games.ui.FaceRingHeartItem;
import app.games.ui.PizzaCircleItem;
import app.games.ui.BookRectangleItem;
import app.games.ui.KinderJoyOvalItem;
import app.games.ui.PentagonBitmapItem;
import app.games.ui.HexagonScrewItem;
import app.games.ui.StarfishItem;
import app.games.ui.HeartLuckLeafItem;
import app.games.ui.CircleTrafficBoardItem;
import app.games.ui.RectangleBreadItem;
import app.games.ui.CircleCakeItem;
import app.games.ui.BlankPentagonItem;
import app.games.ui.WoodPuzzleHexagonItem;
import app.games.ui.CoinCircleItem;
import app.games.ui.PillowHeartItem;
import app.games.ui.WheelCircleItem;
import app.games.ui.CarpetRectangleItem;
import app.games.ui.LightOvalItem;
import app.games.ui.PentagonTextItem;
import app.games.ui.TrapezoidTextItem;
import app.games.ui.StarBagItem;
import app.games.ui.HeartStrawberryItem;
import app.games.ui.SquareTextItem;
import app.games.ui.RectangleCakeItem;
import app.games.ui.OvalMinorItem;
import app.games.ui.PentagonWalkSignItem;
import app.games.ui.TrapezoidBitmapItem;
import app.games.ui.StarBalloonItem;
import app.games.ui.DiamondTextItem;
import app.games.ui.SquareBitmapItem;
import app.games.ui.RectangleCassetteItem;
import app.games.ui.PapayaOvalItem;
import app.games.ui.PentagonFrameworkItem;
import app.games.ui.TrapezoidItem;
import app.games.ui.StarBeadItem;
import app.games.ui.DiamondItem;
import app.games.ui.SquareItem;
import app.games.ui.CircleItem;
import app.games.ui.SpinnerOvalItem;
import app.games.ui.BookshelfPentagonItem;
import app.games.ui.CarpetCircleItem;
import app.games.ui.BlockStarItem;
import app.games.ui.DiamondItem2;
import app.games.ui.SquareTextItem2;
import app.games.ui.FlagRectangleItem;
import app.games.ui.SpoonOvalItem;
import app.games.ui.BoxPentagonItem;
import app.games.ui.TrapezoidTextItem2;
import app.games.ui.CakeStarItem;
import app.games.ui.DiamondTextItem2;
import app.games.ui.BookSquareItem;
import app.games.ui.MilkRectangleItem;
import app.games.ui.TriangleItem;
import app.games.ui.FlowerPentagonItem;
import app.games.ui.BagTrapezoidItem;
import app.games.ui.FlowerStarItem;
import app.games.ui.KiteDiamondItem;
import app.games.ui.CakeBoxSquareItem;
import app.games.ui.RectangleMoneyItem;
import app.games.ui.TriangleBitmapItem;
import app.games.ui.CircleButtonItem;
import app.games.ui.TrapezoidBag1Item;
import app.games.ui.StarGlassesItem;
import app.games.ui.CircleDonutItem;
import app.games.ui.CircleTextItem;
import app.games.ui.RectanglePocketItem;
import app.games.ui.TriangleBlankItem;
import app.games.ui.TrapezoidBag2Item;
import app.games.ui.StarPillowItem;
import app.games.ui.DiamondBoardItem;
import app.games.ui.SquareCarpetItem;
import app.games.ui.RectangleRemoteControlItem;
import app.games.ui.TriangleItem2;
import app.games.ui.PentagonHouseItem;
import app.games.ui.TrapezoidBag3Item;
import app.games.ui.StarWoodItem;
import app.games.ui.DiamondEarningItem;
import app.games.ui.SquareChessBoardItem;
import app.games.ui.RectangleRulerItem;
import app.games.ui.TriangleRulerItem;
import app.games.ui.PentagonLakeItem;
import app.games.ui.TrapezoidBasketItem;
import app.games.ui.HeartItem;
import app.games.ui.DiamondBasketItem;
import app.games.ui.ClockSquareItem;
import app.games.ui.WasherRectangleItem;
import app.games.ui.SteeringCircleItem;
import app.games.ui.PlayGroundPentagonItem;
import app.games.ui.BoxTrapezoidItem;
import app.games.ui.DartBoardCircleItem;
import app.games.ui.BlockDiamondItem;
import app.games.ui.GatoSquareItem;
import app.games.ui.WindowRectangleItem;
import app.games.ui.WarningSignTriangleItem;
import app.games.ui.SalePentagonItem;
import app.games.ui.ChocolateBoxTrapezoidItem;
import app.games.ui.HeartShapeItem;
import app.games.ui.BookshelfDiamondItem;
import app.games.ui.LatchingSquareItem;
import app.games.ui.OvalShapeItem;
import app.games.ui.BreadTriangleItem;
import app.games.ui.TrafficSignPentagonItem;
import app.games.ui.DrawerTrapezoidItem;
import app.games.ui.BlankHeartItem;
import app.games.ui.Bookshelf2DiamondItem;
import app.games.ui.ParkingSquareItem;
import app.games.ui.BitmapOvalItem;
import app.games.ui.Bread1TriangleItem;
import app.games.ui.WindowPentagonItem;
import app.games.ui.GoldTrapezoidItem;
import app.games.ui.TextHeartItem;
import app.games.ui.ButtonDiamondItem;
import app.games.ui.PillowSquareItem;
import app.games.ui.CircleItem2;
import app.games.ui.ChipPotatoItem;
import app.games.ui.HexagonTextDayShape;
import app.games.ui.ClockCircleShape;
import app.games.ui.BalloonHeartShape;
import app.games.ui.CakeDiamondShape;
import app.games.ui.NotePostItSquareShape;
import app.games.ui.OvalBlankShape;
import app.games.ui.HangerTriangleShape;
import app.games.ui.HexagonBitmapShape;
import app.games.ui.LightTrapezoidShape;
import app.games.ui.Balloon1HeartShape;
import app.games.ui.ClockDiamondShape;
import app.games.ui.RectangleTextShape;
import app.games.ui.OvalTextShape;
import app.games.ui.HatTriangleShape;
import app.games.ui.HexagonBlankShape;
import app.games.ui.PotTrapezoidShape;
import app.games.ui.RubyHeartItem;
import app.games.ui.DiamondCravatItem;
import app.games.ui.RectangleBitmapItem;
import app.games.ui.OvalEggItem;
import app.games.ui.TriangleIceCreamItem;
import app.games.ui.HexagonItem;
import app.games.ui.TrapezoidSkirtItem;
import app.games.ui.HeartAppleItem;
import app.games.ui.CircleLifebuoyItem;
import app.games.ui.CircleBitmapItem;
import app.games.ui.OvalBalloonItem;
import app.games.ui.TrianglePizzaItem;
import app.games.ui.CircleCakeItem2;
import app.games.ui.TrapezoidWeightItem;
import app.games.ui.HeartCakeItem;
import app.games.ui.DiamondKeyholeItem;
import app.games.ui.RectangleBlankItem;
import app.games.ui.OvalAvocadoItem;
import app.games.ui.TrianglePuttyItem;
import app.games.ui.HexagonShapeItem;
import app.games.ui.StarShapeItem2;
import app.games.ui.HeartShapeItem2;
import app.games.ui.LollipopShapeItem;
import app.games.ui.RectangleShapeItem;
import app.games.ui.OvalShapeItem2;
import app.games.ui.TriangleShapeItem;
import app.games.model.ShapeItem;

import com.evteno.learncolorsfree.R;

import java.util.ArrayList;

public class SplashActivity extends Activity {

    public int pendingCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set and before the catalogue check, on every creation of this
        // screen.
        MainActivity.persistState(this);
        setContentView(R.layout.activity_splash);

        // A populated list from an earlier creation, for example after a configuration change, is
        // kept as it is, and none of the constructors below run again.
        if (MainActivity.items == null || MainActivity.items.size() == 0) {
            // Filling a local list and publishing it only at the end means no reader of
            // MainActivity.items sees a half-built catalogue from this method.
            ArrayList<ShapeItem> items = new ArrayList<>();

            // The first block covers indices 0 to 21: 22 entries added before the square-named
            // ones. The blank lines inside each block only group the source and add nothing to the
            // list.
            items.add(new CircleTextItem(this));
            items.add(new CircleBitmapItem(this));
            items.add(new CircleItem(this));
            items.add(new CircleItem2(this));
            items.add(new CircleCakeItem(this));

            items.add(new SteeringCircleItem(this));
            items.add(new BalloonCircleShape(this));
            items.add(new CircleButtonItem(this));
            items.add(new CircleCakeItem2(this));
            items.add(new CarpetCircleItem(this));

            items.add(new ClockCircleShape(this));
            items.add(new CoinCircleItem(this));
            items.add(new DartBoardCircleItem(this));
            items.add(new DishCircleShape(this));
            items.add(new CircleDonutItem(this));

            items.add(new CircleLifebuoyItem(this));
            items.add(new LollipopShapeItem(this));
            items.add(new OrangePieceCircleShape(this));
            items.add(new PanCircleItem(this));
            items.add(new PizzaCircleItem(this));

            items.add(new CircleTrafficBoardItem(this));
            items.add(new WheelCircleItem(this));

            // The square-named block covers indices 22 to 35, 14 entries. Adding or removing an
            // entry in the block above would shift all of these by one.
            items.add(new SquareTextItem(this));
            items.add(new SquareBitmapItem(this));
            items.add(new SquareItem(this));
            items.add(new SquareTextItem2(this));
            items.add(new BookSquareItem(this));

            items.add(new CakeBoxSquareItem(this));
            items.add(new SquareCarpetItem(this));
            items.add(new SquareChessBoardItem(this));
            items.add(new ClockSquareItem(this));
            items.add(new GatoSquareItem(this));

            items.add(new LatchingSquareItem(this));
            items.add(new ParkingSquareItem(this));
            items.add(new PillowSquareItem(this));
            items.add(new NotePostItSquareShape(this));

            // The rectangle-named block holds 20 entries at indices 36 to 55. The single adds
            // separated by blank lines still fall in sequence with no gaps.
            items.add(new RectangleTextShape(this));
            items.add(new RectangleBitmapItem(this));
            items.add(new RectangleBlankItem(this));
            items.add(new RectangleShapeItem(this));
            items.add(new CellphoneRectangleShape(this));
            items.add(new TelevisionRectangleShape(this));

            items.add(new BagRectangleItem(this));

            items.add(new BookRectangleItem(this));

            items.add(new RectangleBreadItem(this));
            items.add(new CarpetRectangleItem(this));
            items.add(new RectangleCakeItem(this));

            items.add(new RectangleCassetteItem(this));
            items.add(new FlagRectangleItem(this));
            items.add(new MilkRectangleItem(this));
            items.add(new RectangleMoneyItem(this));
            items.add(new RectanglePocketItem(this));

            items.add(new RectangleRemoteControlItem(this));
            items.add(new RectangleRulerItem(this));

            items.add(new WasherRectangleItem(this));
            items.add(new WindowRectangleItem(this));

            // The oval-named block holds 17 entries at indices 56 to 72.
            items.add(new OvalShapeItem(this));
            items.add(new BitmapOvalItem(this));
            items.add(new OvalBlankShape(this));
            items.add(new OvalTextShape(this));

            items.add(new OvalEggItem(this));
            items.add(new OvalBalloonItem(this));
            items.add(new OvalAvocadoItem(this));
            items.add(new OvalShapeItem2(this));

            items.add(new BowlOvalShape(this));
            items.add(new BreadOvalShape(this));
            items.add(new ChocolateEggOvalItem(this));
            items.add(new KinderJoyOvalItem(this));

            items.add(new LightOvalItem(this));
            items.add(new OvalMinorItem(this));
            items.add(new PapayaOvalItem(this));
            items.add(new SpinnerOvalItem(this));
            items.add(new SpoonOvalItem(this));

            // The triangle-named block holds 16 entries at indices 73 to 88. Entries whose names
            // carry no shape word, such as the chip one, take their index from their position
            // here.
            items.add(new TriangleItem(this));
            items.add(new TriangleBitmapItem(this));
            items.add(new TriangleBlankItem(this));
            items.add(new TriangleItem2(this));
            items.add(new TriangleRulerItem(this));

            items.add(new WarningSignTriangleItem(this));

            items.add(new BreadTriangleItem(this));
            items.add(new Bread1TriangleItem(this));
            items.add(new ChipPotatoItem(this));
            items.add(new HangerTriangleShape(this));
            items.add(new HatTriangleShape(this));

            items.add(new TriangleIceCreamItem(this));
            items.add(new TrianglePizzaItem(this));
            items.add(new TrianglePuttyItem(this));
            items.add(new TriangleShapeItem(this));
            items.add(new WaterMelonTriangleShape(this));

            // The pentagon-named block holds 15 entries at indices 89 to 103, in three runs of
            // five adds.
            items.add(new PentagonMondayItem(this));
            items.add(new PentagonBitmapItem(this));
            items.add(new BlankPentagonItem(this));
            items.add(new PentagonTextItem(this));
            items.add(new PentagonWalkSignItem(this));

            items.add(new PentagonFrameworkItem(this));
            items.add(new BookshelfPentagonItem(this));
            items.add(new BoxPentagonItem(this));
            items.add(new FlowerPentagonItem(this));
            items.add(new PentagonHouseItem(this));

            items.add(new PentagonLakeItem(this));
            items.add(new PlayGroundPentagonItem(this));
            items.add(new SalePentagonItem(this));
            items.add(new TrafficSignPentagonItem(this));
            items.add(new WindowPentagonItem(this));

            // The hexagon-named block holds 11 entries at indices 104 to 114.
            items.add(new HexagonTextDayShape(this));
            items.add(new HexagonBitmapShape(this));
            items.add(new HexagonBlankShape(this));
            items.add(new HexagonItem(this));

            items.add(new HexagonShapeItem(this));
            items.add(new DishHexagonShape(this));
            items.add(new DraughtHexagonShape(this));
            items.add(new LegoShapeItem(this));
            items.add(new PotHexagonItem(this));

            items.add(new HexagonScrewItem(this));
            items.add(new WoodPuzzleHexagonItem(this));

            // The trapezoid-named block holds 17 entries at indices 115 to 131. It comes after the
            // hexagon block here, so its indices depend on every block above.
            items.add(new TrapezoidTextItem(this));
            items.add(new TrapezoidBitmapItem(this));
            items.add(new TrapezoidItem(this));
            items.add(new TrapezoidTextItem2(this));
            items.add(new BagTrapezoidItem(this));

            items.add(new TrapezoidBag1Item(this));
            items.add(new TrapezoidBag2Item(this));
            items.add(new TrapezoidBag3Item(this));
            items.add(new TrapezoidBasketItem(this));

            items.add(new BoxTrapezoidItem(this));
            items.add(new ChocolateBoxTrapezoidItem(this));
            items.add(new DrawerTrapezoidItem(this));
            items.add(new GoldTrapezoidItem(this));

            items.add(new LightTrapezoidShape(this));
            items.add(new PotTrapezoidShape(this));

            items.add(new TrapezoidSkirtItem(this));
            items.add(new TrapezoidWeightItem(this));

            // The star-named block holds 15 entries at indices 132 to 146.
            items.add(new StarShapeItem2(this));
            items.add(new StarShape(this));
            items.add(new BlankStarShape(this));
            items.add(new StarShapeItem(this));
            items.add(new StarfruitItem(this));

            items.add(new StarfishItem(this));
            items.add(new StarBagItem(this));
            items.add(new StarBalloonItem(this));
            items.add(new StarBeadItem(this));

            items.add(new BlockStarItem(this));
            items.add(new CakeStarItem(this));
            items.add(new FlowerStarItem(this));
            items.add(new StarGlassesItem(this));
            items.add(new StarPillowItem(this));
            items.add(new StarWoodItem(this));

            // The heart-named block holds 16 entries at indices 147 to 162. Its first run has ten
            // adds, the longest run in this method.
            items.add(new HeartItem(this));
            items.add(new HeartShapeItem(this));
            items.add(new BlankHeartItem(this));
            items.add(new TextHeartItem(this));
            items.add(new BalloonHeartShape(this));
            items.add(new Balloon1HeartShape(this));
            items.add(new RubyHeartItem(this));
            items.add(new HeartAppleItem(this));
            items.add(new HeartCakeItem(this));
            items.add(new HeartShapeItem2(this));

            items.add(new CandleHeartShape(this));
            items.add(new HeartCercisItem(this));
            items.add(new FaceRingHeartItem(this));
            items.add(new HeartLuckLeafItem(this));
            items.add(new PillowHeartItem(this));

            items.add(new HeartStrawberryItem(this));

            // The diamond-named block is last, with 16 entries at indices 163 to 178. Entries
            // appended after it would leave every earlier index unchanged, unlike an insertion
            // anywhere above.
            items.add(new DiamondTextItem(this));
            items.add(new DiamondItem(this));
            items.add(new DiamondItem2(this));
            items.add(new DiamondTextItem2(this));

            items.add(new KiteDiamondItem(this));
            items.add(new DiamondBoardItem(this));
            items.add(new DiamondEarningItem(this));
            items.add(new DiamondBasketItem(this));

            items.add(new BlockDiamondItem(this));
            items.add(new BookshelfDiamondItem(this));
            items.add(new Bookshelf2DiamondItem(this));

            items.add(new ButtonDiamondItem(this));
            items.add(new CakeDiamondShape(this));

            items.add(new ClockDiamondShape(this));
            items.add(new DiamondCravatItem(this));
            items.add(new DiamondKeyholeItem(this));

            // Publishing here makes the catalogue visible to any code reading MainActivity.items
            // from then on. A second visit skips straight to the delayed post below.
            MainActivity.items = items;
        }

        Handler handler = new Handler();
        // The no-argument Handler uses this thread's Looper, so the runnable, which receives this
        // activity, runs on the main thread after about one second.
        handler.postDelayed(new SplashToMainRunnable(this), 999);
    }

    @Override
    public void onBackPressed() {
        // Swallowing the back press keeps the user on this screen until the delayed task runs.
        return;
    }

    @Override
    public void onDestroy() {
        // Only the superclass cleanup runs here; the posted runnable is not removed.
        super.onDestroy();
    }
}
