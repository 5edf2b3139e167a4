// Stand-in for the kale UI-block library, which no registry here serves: the advice woven after an
// activity's lifecycle methods, which passes the lifecycle event on to the activity's UI blocks.
package kale.ui.uiblock.aspect;

import kale.ui.uiblock.UiBlockManager;
import kale.ui.uiblock.iface.UiBlockContainer;

import org.aspectj.lang.JoinPoint;

public class UiBlockLifecycleAspect {

    private static final UiBlockLifecycleAspect INSTANCE = new UiBlockLifecycleAspect();

    public static UiBlockLifecycleAspect aspectOf() {
        return INSTANCE;
    }

    /** Runs after onResume, onPause or onDestroy of a UiBlockContainer. */
    public void afterLifecycle(JoinPoint joinPoint) {
        if (!(joinPoint.getThis() instanceof UiBlockContainer)) {
            return;
        }
        UiBlockManager manager = ((UiBlockContainer) joinPoint.getThis()).getInternalManager();
        if (manager == null) {
            return;
        }
        switch (joinPoint.getSignature().getName()) {
            case "onResume":
                manager.onResume();
                break;
            case "onPause":
                manager.onPause();
                break;
            case "onDestroy":
                manager.onDestroy();
                break;
        }
    }
}
