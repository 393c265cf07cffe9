package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

// The lambdas of the composables in ComposeUiHelpers.java (the Connect Plex screen, Manage Downloads,
// the snackbar host), under the short names its calls give them. Restart lambdas rerun their
// composable with the changed flags updated (FlagUtils.updateChangedFlags(changed | 1)).

private fun flags(changed: Int) = FlagUtils.updateChangedFlags(changed or 1)

/** Restart of PlexStatusLabel. */
class kc4(private val changed: Int, private val text: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUiHelpers.PlexStatusLabel(text, composer as Composer, flags(changed))
        return Unit
    }
}

/** Restarts: 15 ConnectPlexScreen(a onBack, b onDone, c view model), 17 DownloadActionsRow(a item, b onConfirm, c onDismiss), -1 SnackbarStateBinder. */
class zg(private val changed: Int, private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?) :
    Function2<Any?, Any?, Any?> {
    /** SnackbarStateBinder's restart (state, modifier, content). */
    constructor(a: Any?, b: Any?, c: Any?, changed: Int) : this(changed, -1, a, b, c)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val cmp = composer as Composer
        // The casts of a, b and c must match what the creator stored, or the restart throws
        // ClassCastException. Any kind other than 15 or 17, including the -1 from the secondary
        // constructor, goes to SnackbarStateBinder.
        when (kind) {
            15 -> ComposeUiHelpers.ConnectPlexScreen(a as Function0<Any?>, b as Function0<Any?>, c as CodeSession, cmp, flags(changed))
            17 -> ComposeUiHelpers.DownloadActionsRow(a as DownloadedEpisode, b as Function0<Any?>, c as Function0<Any?>, cmp, flags(changed))
            else -> ComposeUiHelpers.SnackbarStateBinder(a as ek5, b as Modifier, c as Function3<Any?, Any?, Any?, Any?>, cmp, flags(changed))
        }
        return Unit
    }
}

/** Restarts: 2 ServerChooser(a servers, b onServerClick), 4 ManageDownloadsRow(a item, b onDelete), 5 DownloadsSettingsScreen(a onBack, b view model). */
class sb5(private val a: Any?, private val b: Any?, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /** A content lambda (no restart flags): 1 = a state's content through its ContentHolder (ComposeLambdaDispatcher case 9). */
    constructor(kind: Int, a: Any?, b: Any?) : this(a, b, 0, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val cmp = composer as Composer
        // Unknown kinds throw here, unlike zg, which sends every other kind to the snackbar
        // binder.
        when (kind) {
            2 -> ComposeUiHelpers.ServerChooser(a as List<*>, b as Function1<Any?, Any?>, cmp, flags(changed))
            4 -> ComposeUiHelpers.ManageDownloadsRow(a as DownloadedEpisode, b as Function0<Any?>, cmp, flags(changed))
            5 -> ComposeUiHelpers.DownloadsSettingsScreen(a as Function0<Any?>, b as ManageDownloadsViewModel, cmp, flags(changed))
            // Kind 1 is a content lambda: changed is 0 and no restart flags are passed.
            1 -> (b as ContentHolder).content((a as wn5).value, cmp)
            else -> error("sb5 kind $kind")
        }
        return Unit
    }
}

/** Restart (kind 3) of PlexErrorWithRetry. */
class k94(private val message: String, private val onRetry: Function0<Any?>, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // PlexErrorWithRetry takes the flags first and the message last, unlike the other
        // restarts.
        ComposeUiHelpers.PlexErrorWithRetry(flags(changed), onRetry, composer as Composer, message)
        return Unit
    }
}

/** Restart of SnackbarPane. */
class nj(private val state: bk5?, private val modifier: Modifier, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUiHelpers.SnackbarPane(state, modifier, composer as Composer, flags(changed))
        return Unit
    }
}

/** Restart (kind 3) of DownloadsSummary. */
class ed(private val changed: Int, private val kind: Int, private val state: ManageDownloadsState) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUiHelpers.DownloadsSummary(state, composer as Composer, flags(changed))
        return Unit
    }
}

/** Restart (kind 2) of PlexSignInButtons. */
class vm1(
    private val showDevSignIn: Boolean,
    private val onSignIn: Function0<Any?>,
    private val onDevMode: Function0<Any?>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUiHelpers.PlexSignInButtons(showDevSignIn, onSignIn, onDevMode, composer as Composer, flags(changed))
        return Unit
    }
}

/** Restart (kinds 0, 1) of DownloadsList. */
class xc5(
    private val contentPadding: PaddingValues?,
    private val state: ManageDownloadsState,
    private val onItemClick: Function1<Any?, Any?>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUiHelpers.DownloadsList(contentPadding, state, onItemClick, composer as Composer, flags(changed))
        return Unit
    }
}

/** Restart of PlayedStatusIcon. */
class yc5(private val changed: Int, private val isPlayed: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUiHelpers.PlayedStatusIcon(isPlayed, composer as Composer, flags(changed))
        return Unit
    }
}

/** Restarts: 6 PlexSignInPrompt. */
class p25(private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /** A content lambda (no restart flags): 3 = the search field's clear icon. */
    constructor(kind: Int) : this(0, kind)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Kind 6 reruns with updated flags. Kind 3 ignores changed, which the one-argument
        // constructor sets to 0.
        when (kind) {
            6 -> ComposeUiHelpers.PlexSignInPrompt(flags(changed), composer as Composer)
            // 3 = the search field's clear button (SwitchLambda case 6).
            3 -> Widgets.icon(ClearIcon.get(), "Clear", EmptyModifier.INSTANCE, ColorValues.Unspecified, composer as Composer, 0, 0)
            else -> error("p25 kind $kind")
        }
        return Unit
    }
}

/**
 * Screen contents (padding, composer, changed): 10 = Connect Plex (a the CodeSession, b its ui state:
 * the pairing step shown), 11 = Manage Downloads (a its ui state, b the episode pending deletion).
 */
class le4(private val kind: Int, private val a: Any?, private val b: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val cmp = composer as Composer
        // Kind 11 is Manage Downloads. Every other kind is treated as Connect Plex, so its a and b
        // casts must then hold.
        if (kind == 11) {
            val state = (a as wn5).value as ManageDownloadsState
            val pending = b as qn3
            // A row click only records the episode as pending; the delete waits for the dialog's
            // confirm in jw.
            ComposeUiHelpers.DownloadsList(padding as PaddingValues?, state, { item: Any? -> pending.value = item; Unit }, cmp, 0)
            return Unit
        }
        val session = a as CodeSession
        // The prompt shows above every pairing step.
        ComposeUiHelpers.PlexSignInPrompt(0, cmp)
        // Each step gets its own replace-group key (1 to 7), so switching steps replaces the
        // subtree instead of reusing another branch's slots.
        when (val step = (b as wn5).value as PairingState) {
            is PairingIdle -> cmp.group(1) {
                ComposeUiHelpers.PlexSignInButtons(session.signIn.hasPreset, { beginSignIn(session) }, { devSignIn(session) }, cmp, 0)
            }
            is PairingCode -> cmp.group(2) {
                ComposeUiHelpers.PlexStatusLabel("Approve SolvaRex in your browser, then come back. Code: " + step.code, cmp, 0)
            }
            is PairingLoading -> cmp.group(3) { ComposeUiHelpers.PlexStatusLabel("Loading your Plex servers\u2026", cmp, 0) }
            is PairingServers -> cmp.group(4) {
                ComposeUiHelpers.ServerChooser(step.servers, { server: Any? -> session.selectServer(server as PlexServer); Unit }, cmp, 0)
            }
            is PairingConnecting -> cmp.group(5) { ComposeUiHelpers.PlexStatusLabel("Connecting\u2026", cmp, 0) }
            is PairingConnected -> cmp.group(6) { ComposeUiHelpers.PlexStatusLabel("Connected", cmp, 0) }
            is PairingError -> cmp.group(7) {
                // Retry sets session.state to null rather than starting a sign-in itself.
                ComposeUiHelpers.PlexErrorWithRetry(0, { session.state.value = null; Unit }, cmp, step.message)
            }
        }
        return Unit
    }

    private inline fun Composer.group(key: Int, content: () -> Unit) {
        // Start and end must pair. Content must not return out of the group, or the group stays
        // open.
        startReplaceGroup(key)
        content()
        endGroup()
    }

    /** Sign in: fetches a code and waits for its approval, unless a code is already shown. */
    private fun beginSignIn(session: CodeSession): Any? {
        // Only a shown code blocks a new launch. In every other state a tap launches again, and
        // the new job replaces session.pairing.
        if (session.state.value !is CodeShown) {
            // Mode 0 is the code flow; devSignIn uses mode 1.
            session.pairing = session.viewModelScope.launch { FetchAndPublishLambda(session, null, 0).invoke(this) }
        }
        return Unit
    }

    /** The developer sign-in: the preset token. */
    private fun devSignIn(session: CodeSession): Any? {
        // There is no state check here, so each tap launches a new job.
        session.pairing = session.viewModelScope.launch { FetchAndPublishLambda(session, null, 1).invoke(this) }
        return Unit
    }
}

/** List contents: 26 = the Manage Downloads rows (a the state, b what a row's click is given to). */
class oc3(private val kind: Int, private val a: Any?, private val b: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        // Kind 14 is Playlists; any other kind is read as Manage Downloads.
        if (kind == 14) return playlistRows(scope as LazyListScope)
        // Rows are keyed by episode id, so ids must be unique in the list.
        val episodes = (a as ManageDownloadsState).episodes
        val onItemClick = b as Function1<Any?, Any?>
        (scope as LazyListScope).items(episodes.size, { index: Any? -> episodes[index as Int].id }, null) { _: Any?, index: Any?, c: Any?, _: Any? ->
            val item = episodes[index as Int]
            // The click hands over the item itself, not its index, so a list change before
            // handling cannot shift it.
            ComposeUiHelpers.ManageDownloadsRow(item, { onItemClick(item) }, c as Composer, 0)
            Unit
        }
        return Unit
    }

    /** 14 = the Playlists list: a row a playlist (a = PlaylistsData); a click hands the playlist's id to b. */
    private fun playlistRows(scope: LazyListScope): Any? {
        val playlists = (a as PlaylistsData).playlists
        val onClick = b as Function1<Any?, Any?>
        // Keyed by playlist id, so ids must be unique in the list.
        scope.items(playlists.size, { index: Any? -> playlists[index as Int].id }, null) { _: Any?, index: Any?, c: Any?, _: Any? ->
            val section = playlists[index as Int]
            // The test tag is "playlist_" plus the id, for example playlist_42. Keep the format,
            // since rows are found by it.
            Widgets.button({ onClick(section.id) }, Modifier.testTag(EmptyModifier.INSTANCE, "playlist_" + section.id), true, null, null, null,
                { _: Any?, cc: Any?, _: Any? -> text(section.title + " (" + section.size + ")", cc as Composer); Unit }, c as Composer, 0, 0)
            Unit
        }
        return Unit
    }
}

/** The delete dialog's buttons: 6 = Delete (confirm), 7 = Cancel (dismiss). */
class wm1(private val kind: Int, private val onClick: Function0<Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Any kind but 6 renders Cancel. The tags are fixed handles for finding these buttons.
        val (label, tag) = if (kind == 6) "Delete" to "manage_downloads_delete_confirm" else "Cancel" to "manage_downloads_delete_cancel"
        Widgets.button(onClick, Modifier.testTag(EmptyModifier.INSTANCE, tag), true, null, null, null, null,
            { _: Any?, c: Any?, _: Any? -> text(label, c as Composer); Unit }, composer as Composer, 0, 0)
        return Unit
    }
}

/** The delete dialog's text: 25 = which episode goes (a the DownloadedEpisode). */
class ye(private val kind: Int, private val item: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        text("\u201c" + (item as DownloadedEpisode).title + "\u201d will be removed from this device.", composer as Composer)
        return Unit
    }
}

/** 13 = confirm the delete: the view model deletes the pending episode, which is then cleared. */
class jw(private val viewModel: ManageDownloadsViewModel, private val episode: DownloadedEpisode, private val pending: qn3,
    private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // delete is called, not awaited. Clearing pending next ends the pending deletion at once.
        viewModel.delete(episode)
        pending.value = null
        return Unit
    }
}

/** 20 = dismiss the delete dialog: clears the pending episode. */
class yg(private val pending: qn3, private val kind: Int) : Function0<Any?> {
    /**
     * One class serves three uses. Kind 9 reads the value, kind 21 sets it to true, and anything
     * else clears it to null.
     */
    override fun invoke(): Any? {
        // 9 = a lazy layout's item provider: the current value of the state it reads (SwitchLambda case 0).
        if (kind == 9) return pending.value
        // 21 = the media-sources Sign out: raises the pending sign-out flag (the dialog shows).
        pending.value = if (kind == 21) true else null
        return Unit
    }
}

/** 16 = a server row's click: hands the server to the chooser's callback. */
class yv3(private val kind: Int, private val onClick: Function1<Any?, Any?>, private val value: Any?) : Function0<Any?> {
    // 9 = the search field's submit: the text in the state (SwitchLambda case 5).
    override fun invoke(): Any? = onClick(if (kind == 9) (value as MutableValue).value else value)
}

/** 1 = Connect Plex opens the approval link (the pending URL) in the browser. */
internal class bs0(
    private val session: CodeSession,
    private val pendingUrl: wn5,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no pending URL there is nothing to open.
        val url = pendingUrl.value as String? ?: return
        try {
            // NEW_TASK is needed because the context may not be an Activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // A device with no app for the link reports through the session's error path instead
            // of crashing.
            session.onError(e)
        }
    }
}

/** 1 = Connect Plex is done once the pairing reaches Connected. */
class oc4(private val onDone: Function0<Any?>, private val state: wn5, @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the state once: onDone runs only if the pairing is Connected at this moment.
        if (state.value is PairingConnected) onDone()
    }
}

/** 7 = a shown snackbar dismisses itself after its duration. */
class ec5(private val data: bk5?, private val manager: f3, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no snackbar there is nothing to time.
        val shown = data ?: return
        // If this coroutine is cancelled during the delay, the dismiss below never runs.
        delay(manager.a(shown.durationMs, false, true, shown.actionLabel != null))
        shown.dismiss()
    }
}

/** A snackbar slot of the snackbar pane: shows its content (children) while its snackbar is the current one. */
class zj5(private val data: bk5, private val current: bk5?, private val holder: yn1, private val paneTitle: String) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(children: Any?, composer: Any?, changed: Any?): Any? {
        // Only the slot of the current snackbar renders its children; the other slots stay empty.
        if (data == current) (children as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        return Unit
    }
}

/** 0 = the snackbar of a slot: the default host content (cl0.a) for its data. */
class ak5(private val data: bk5, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        cl0.a.g(data, composer, 0)
        return Unit
    }
}

/** The Plex mark of Connect Plex: the icon, tinted, on a circle of the tint (the stand-in draws neither). */
object vc5 {
    /** A sheet's title text (SwitchLambda's "Podcast options"). */
    @JvmStatic
    fun e(text: String, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        Widgets.text(text, modifier, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)
    }

    @JvmStatic
    fun a(icon: Any?, tint: Long, size: Float, iconSize: Float, composer: Composer, changed: Int) {
        // The background is the tint at 0.2 alpha, and the whole mark is sized to size.
        Widgets.icon(icon, "Plex", Modifier.size(Modifier.background(EmptyModifier.INSTANCE, ColorValues.withAlpha(0.2f, tint), zz4.a), size),
            tint, composer, 0, 0)
    }
}

private fun text(text: String, composer: Composer) =
    Widgets.text(text, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)
