// Stand-in holder for the library calls CommonUtil names RuntimeHelpers: a coroutine that failed to start (resumed with the failure) and the composition's SaveableStateHolder.
package unnamed;

import kotlin.ResultKt;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void failStart(LaunchedJob coroutine, Throwable e) {
        coroutine.resumeWith(ResultKt.createFailure(e));
    }

    public static SaveableHolder currentSaveableHolder(Composer composer) {
        Object holder = composer.rememberedValue();
        if (holder == ComposerSentinels.EMPTY) {
            holder = new SaveableHolder();
            composer.updateRememberedValue(holder);
        }
        return (SaveableHolder) holder;
    }
}
