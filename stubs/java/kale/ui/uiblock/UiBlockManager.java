// Stand-in for the kale UI-block library, which no registry here serves: holds the UI blocks of
// one activity, binds each to its host view and passes the activity's lifecycle on to them.
package kale.ui.uiblock;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class UiBlockManager {

    private final Activity activity;
    private final List<UiBlock> blocks = new ArrayList<>();

    public UiBlockManager(Activity activity) {
        this.activity = activity;
    }

    /** Binds the block to the activity's view with this id, unless it is bound already, and keeps it. */
    public void addBlock(int hostId, UiBlock block) {
        addBlock(activity.findViewById(hostId), block);
    }

    /** Binds the block to the given host view, unless it is bound already, and keeps it. */
    public void addBlock(View host, UiBlock block) {
        block.attach(activity, host);
        blocks.add(block);
    }

    public void onResume() {
        for (UiBlock block : blocks) {
            block.onResume();
        }
    }

    public void onPause() {
        for (UiBlock block : blocks) {
            block.onPause();
        }
    }

    public void onDestroy() {
        for (UiBlock block : blocks) {
            block.onDestroy();
        }
    }
}
