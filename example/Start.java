// Starts the example form under Robolectric and prints what its grid shows: mvn -B test -Dtest=Start

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.e4a.runtime.components.impl.android.u7535u5f71u5217u8868u7c7bu5e93.BaseViewHolder;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws InterruptedException {
        Form form = startForm();
        GridView grid = grid(form);
        // Only tiles that are laid out are children, so this prints fewer lines than there are
        // items.
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("tile " + i + ": title '" + text(form, i, "text") + "', subtitle '" + text(form, i, "text2")
                    + "', corner '" + text(form, i, "rightCorner") + "', update '" + text(form, i, "updateInfo") + "', image "
                    + (view(form, i, "error_img").getVisibility() == View.VISIBLE ? "failed" : "loaded"));
        }
        System.out.println("取项目总数: " + form.grid.取项目总数());
    }

    /** Starts the form and waits until the images of the tiles in view have loaded or failed. */
    static Form startForm() throws InterruptedException {
        // setup() runs the activity through onCreate, so the grid is filled before it returns.
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        long deadline = System.currentTimeMillis() + 10000;
        // i moves on only once tile i's progress view is GONE, so tiles are awaited in order. The
        // 10 s deadline ends the wait even if a load never finishes, and the form is then returned
        // with that tile unsettled.
        for (int i = 0; i < grid(form).getChildCount() && System.currentTimeMillis() < deadline; ) {
            if (view(form, i, "progress").getVisibility() == View.GONE) {
                i++;
            } else {
                // Advancing the paused main looper runs posted callbacks; the real sleep also lets
                // wall-clock time reach the deadline.
                idle(50);
                Thread.sleep(10);
            }
        }
        return form;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static GridView grid(Form form) {
        // The grid is expected to be the first child of the content frame.
        return (GridView) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
    }

    static View view(Form form, int child, String name) {
        // The id is looked up by name at run time with getIdentifier in the app's package; an
        // unknown name yields id 0.
        return BaseViewHolder.get(grid(form).getChildAt(child), u7cfbu7edfu76f8u5173u7c7b.取资源索引(name, "id"));
    }

    static String text(Form form, int child, String name) {
        // The named view must be a TextView, or the cast throws.
        return ((TextView) view(form, child, name)).getText().toString();
    }
}
