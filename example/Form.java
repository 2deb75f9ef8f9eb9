// The example: a form that does the host runtime's part for the movie grid, and prints its events.

import android.app.Activity;
import android.os.Bundle;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.components.impl.android.u7535u5f71u5217u8868u7c7bu5e93.u7535u5f71u5217u8868Impl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Form extends Activity implements ComponentContainer {
    /**
     * The path resolves against the working directory, so example/poster.png must exist relative
     * to where the tests run.
     */
    private static final String POSTER = "file:" + new File("example/poster.png").getAbsolutePath();
    /**
     * Tests compare this whole list, in order, as a string.
     */
    public final List<String> events = new ArrayList<>();
    public u7535u5f71u5217u8868Impl grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewComponent constructor adds the grid's view to this form as content, which is
        // where Start.grid finds it.
        grid = new u7535u5f71u5217u8868Impl(this);
        grid.初始化列表(100, 140, 3);
        for (int i = 1; i <= 12; i++) {
            // The choices work as follows. Item 2 gets a missing file and item 3 an empty image.
            // Items 3, 6, 9 and 12 lose their subtitle, and item 3 its title. Even items show
            // "HD", and items 1, 5 and 9 show an episode label.
            grid.添加项目(i == 2 ? "file:/no/such/poster.png" : i == 3 ? "" : POSTER, i == 3 ? "" : "Movie " + i,
                    i % 3 == 0 ? "" : "Subtitle " + i, i % 2 == 0 ? "HD" : "", i % 4 == 1 ? "Episode " + i : "",
                    "https://movies.example/" + i);
        }
    }

    @Override
    public void handleEvent(ViewComponent component, String eventName, Object[] args) {
        // A line is the event name followed by each argument, separated by spaces, e.g. "表项被长按 2".
        String line = eventName;
        for (Object arg : args) {
            line += " " + arg;
        }
        if (eventName.equals("表项被单击")) {
            // The first argument of a click is the item position, so it must be an Integer or the
            // cast throws.
            line += " " + grid.取项目链接((Integer) args[0]);
        }
        System.out.println(line);
        events.add(line);
    }
}
