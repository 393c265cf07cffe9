package unnamed

/**
 * Settings > Media sources > Rich metadata (solvarex://settings/metadata): the metadata API's base
 * URL and token fields and the connection test, the first commit's ComposeLambdaDispatcher case 12
 * in the sub-screen scaffold, on the activity's [ColorHolder].
 */
object MetadataSettingsScreen {
    @JvmStatic
    fun show(onBack: () -> Unit, composer: Composer) {
        // Throws IllegalStateException when the composition provides no view-model owner, so the
        // holder is never built without one.
        val owner = checkNotNull(ViewModelOwners.current(composer))
        val holder = ViewModels.get(ColorHolder::class, owner, ViewModelDefaults.factory(owner), ViewModelDefaults.creationExtras(owner), composer) as ColorHolder
        val state = fd3.u(holder.state, composer)
        ue5.l("Rich metadata", "cf_settings_title", onBack, null, ue5.V(-1860949737, ComposeLambdaDispatcher(12, holder, state), composer), composer, 0, 0)
    }
}
