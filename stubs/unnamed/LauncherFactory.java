// Stand-in for androidx.activity-compose's rememberLauncherForActivityResult (not served): a launcher
// remembered at this call, answering the latest callback.
package unnamed;

public final class LauncherFactory {
    public static ActivityLauncher rememberLauncher(IntentContract contract, ValueCallback callback, Composer composer, int changed) {
        boolean changedCallback = composer.changedInstance(callback);
        Object launcher = composer.rememberedValue();
        // A new callback makes a new launcher; androidx keeps one launcher.
        if (changedCallback || launcher == ComposerSentinels.EMPTY) {
            launcher = new ActivityLauncher(composer.context, contract, callback);
            composer.updateRememberedValue(launcher);
        }
        return (ActivityLauncher) launcher;
    }
}
