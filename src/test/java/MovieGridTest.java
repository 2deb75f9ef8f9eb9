/*
 * Robolectric tests that start the example form through Start.startForm before each test, so every
 * test begins with the twelve items of Form in a three-column grid whose visible tile images have
 * settled. Results reach the tests in two ways: through views looked up by id name in each tile,
 * and through Form.events, where Form.handleEvent records every event line in order. Gestures are
 * built by dispatching MotionEvents to the activity and advancing the paused main looper with
 * Start.idle. touch and drag both go through touchAt, which carries one DOWN time through each
 * gesture.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.StateListDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.e4a.runtime.components.impl.android.u7535u5f71u5217u8868u7c7bu5e93.Adapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MovieGridTest {
    private Form form;
    private GridView grid;

    @Before
    public void start() throws InterruptedException {
        // A fresh form per test keeps the events list and the items from leaking between tests.
        form = Start.startForm();
        grid = Start.grid(form);
    }

    @Test
    public void theFormShowsTheGrid() {
        assertTrue(grid.getAdapter() instanceof Adapter);
        assertTrue(grid.getSelector() instanceof StateListDrawable);
        assertFalse(grid.isVerticalScrollBarEnabled());
        // Twelve items but nine children: only the tiles that fit are laid out, three rows of
        // three, and the scroll tests depend on the last three being out of view.
        assertEquals(9, grid.getChildCount());
    }

    @Test
    public void initialisingSetsColumnsAndImageSize() {
        assertEquals(3, grid.getNumColumns());
        // The expected width 100 and height 140 are the first two arguments Form passes to 初始化列表.
        assertEquals(100, Start.view(form, 0, "gagaga").getWidth());
        assertEquals(140, Start.view(form, 0, "img_around").getHeight());
    }

    @Test
    public void anAddedItemFillsATile() {
        assertEquals("Movie 1", Start.text(form, 0, "text"));
        assertEquals("Subtitle 1", Start.text(form, 0, "text2"));
        assertEquals("Episode 1", Start.text(form, 0, "updateInfo"));
        assertEquals(View.VISIBLE, Start.view(form, 0, "updateInfo").getVisibility());
        // The item's link is held as the text of the view whose id name is "id".
        assertEquals("https://movies.example/1", Start.text(form, 0, "id"));
        assertNotNull(((ImageView) Start.view(form, 0, "img")).getDrawable());
        assertEquals(View.GONE, Start.view(form, 0, "progress").getVisibility());
        assertEquals(View.GONE, Start.view(form, 0, "error_img").getVisibility());
    }

    @Test
    public void emptyLinesCollapseAndEmptyLabelsHide() {
        // Tile 2 is item 3, whose title and subtitle are both empty; their views are expected to
        // shrink to zero height while staying in place, unlike the corner and update labels, which
        // go GONE.
        assertEquals(0, Start.view(form, 2, "text").getHeight());
        assertEquals(0, Start.view(form, 2, "text2").getHeight());
        assertTrue(Start.view(form, 0, "text").getHeight() > 0);
        assertEquals(View.GONE, Start.view(form, 0, "rightCorner").getVisibility());
        assertEquals(View.VISIBLE, Start.view(form, 1, "rightCorner").getVisibility());
        assertEquals("HD", Start.text(form, 1, "rightCorner"));
        assertEquals(View.GONE, Start.view(form, 1, "updateInfo").getVisibility());
        form.grid.清空项目();
        // Three fresh items make position 2 non-empty again, so any collapse left over from the
        // old item 3 must not carry over to the new item there.
        for (int i = 0; i < 3; i++) {
            form.grid.添加项目("x", "Movie", "Subtitle", "", "", "link");
        }
        Start.idle(100);
        assertTrue(Start.view(form, 2, "text").getHeight() > 0);
        assertTrue(Start.view(form, 2, "text2").getHeight() > 0);
    }

    @Test
    public void anImageThatFailsShowsTheErrorImage() {
        // Tile 1 is item 2, which points at a file that does not exist, and tile 2 is item 3,
        // which has an empty image string; both are expected to end with the error image shown.
        assertEquals(View.VISIBLE, Start.view(form, 1, "error_img").getVisibility());
        assertEquals(View.GONE, Start.view(form, 1, "progress").getVisibility());
        assertNull(((ImageView) Start.view(form, 1, "img")).getDrawable());
        assertEquals(View.VISIBLE, Start.view(form, 2, "error_img").getVisibility());
    }

    @Test
    public void clearingRemovesEveryTile() {
        form.grid.清空项目();
        // Idling lets the grid relayout after clearing, before its children are counted.
        Start.idle(100);
        assertEquals(0, form.grid.取项目总数());
        assertEquals(0, grid.getChildCount());
    }

    @Test
    public void givesTheLinkOfAnItem() {
        // Positions are zero-based, so position 4 holds item 5.
        assertEquals("https://movies.example/5", form.grid.取项目链接(4));
    }

    @Test
    public void countsTheItems() {
        assertEquals(12, form.grid.取项目总数());
    }

    @Test
    public void aTapHandsTheClickEventToTheForm() {
        // The 20 ms hold keeps this a tap. Waiting past the pressed-state duration lets the grid
        // run its delayed click. The expected line is the event name, position 1, and the link of
        // item 2 that Form appends.
        long down = touch(MotionEvent.ACTION_DOWN, 1, 0);
        Start.idle(20);
        touch(MotionEvent.ACTION_UP, 1, down);
        Start.idle(ViewConfiguration.getPressedStateDuration() + 50);
        assertEquals("[表项被单击 1 https://movies.example/2]", form.events.toString());
    }

    @Test
    public void aLongPressHandsTheLongPressEventToTheForm() {
        long down = touch(MotionEvent.ACTION_DOWN, 2, 0);
        // Holding past the tap and long-press timeouts makes the long press fire before the UP;
        // the expected list shows that no click follows it.
        Start.idle(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 50);
        touch(MotionEvent.ACTION_UP, 2, down);
        Start.idle(50);
        assertEquals("[表项被长按 2]", form.events.toString());
    }

    @Test
    public void scrollingToTheLastTileHandsTheBottomEventToTheForm() {
        // Each drag from 80% to 20% of the height scrolls by 60% of the grid. The first drag
        // brings item 11 into view, and the second drag, made at the bottom, must fire exactly one
        // bottom event.
        drag(0.8f, 0.2f);
        assertEquals(11, grid.getLastVisiblePosition());
        drag(0.8f, 0.2f);
        assertEquals("[滚动到底部]", form.events.toString());
        // Items are added three at a time with a drag after each batch, at i = 3 and i = 6; the
        // count going from 1 to 3 means each newly reached bottom fires once more.
        for (int i = 1; i <= 6; i++) {
            form.grid.添加项目("x", "Movie", "Subtitle", "", "", "link");
            if (i % 3 == 0) {
                drag(0.8f, 0.2f);
            }
        }
        assertEquals(3, form.events.size());
    }

    @Test
    public void aScrollShortOfTheLastTileFiresNoBottomEvent() {
        drag(0.5f, 0.4f);
        // The scroll moves 10% of the height, so either the first position or the first tile's top
        // must have moved, while item 11 stays out of view.
        assertTrue(grid.getFirstVisiblePosition() > 0 || grid.getChildAt(0).getTop() < 0);
        assertTrue(grid.getLastVisiblePosition() < 11);
        assertTrue(form.events.isEmpty());
    }

    /** Touches the middle of a tile in view; returns the time of the gesture's DOWN. */
    private long touch(int action, int child, long down) {
        View tile = grid.getChildAt(child);
        int[] at = new int[2];
        tile.getLocationInWindow(at);
        // The tile's centre is given in window coordinates, because the event is dispatched to the
        // activity.
        return touchAt(action, at[0] + tile.getWidth() / 2f, at[1] + tile.getHeight() / 2f, down);
    }

    private long touchAt(int action, float x, float y, long down) {
        long now = SystemClock.uptimeMillis();
        // Only a DOWN takes the current time; later events reuse the DOWN time passed in, which
        // ties them to the same gesture.
        down = action == MotionEvent.ACTION_DOWN ? now : down;
        form.dispatchTouchEvent(MotionEvent.obtain(down, now, action, x, y, 0));
        return down;
    }

    /** Drags a finger over the grid from one fraction of its height to another, and lets it rest. */
    private void drag(float from, float to) {
        int[] at = new int[2];
        grid.getLocationInWindow(at);
        float x = at[0] + grid.getWidth() / 2f;
        float y = at[1] + grid.getHeight() * from;
        // Ten equal steps 16 ms apart; for example, going from 0.8 to 0.2 on a 1000 px grid makes
        // each step −60 px.
        float step = grid.getHeight() * (to - from) / 10;
        long down = touchAt(MotionEvent.ACTION_DOWN, x, y, 0);
        for (int i = 0; i < 10; i++) {
            Start.idle(16);
            y += step;
            touchAt(MotionEvent.ACTION_MOVE, x, y, down);
        }
        // Resting 300 ms before the lift keeps a fling from carrying the list further. The final
        // 1000 ms lets scrolling and its callbacks finish.
        Start.idle(300);
        touchAt(MotionEvent.ACTION_UP, x, y, down);
        Start.idle(1000);
    }
}
