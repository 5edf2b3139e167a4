// Stand-in for the kale UI-block library, which no registry here serves: a screen that hosts UI
// blocks and hands out their manager.
package kale.ui.uiblock.iface;

import kale.ui.uiblock.UiBlockManager;

public interface UiBlockContainer {

    /** The manager, created on first use. */
    UiBlockManager getUiBlockManager();

    /** The manager if one was already created, else null. */
    UiBlockManager getInternalManager();
}
