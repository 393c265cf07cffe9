/*
 * Holds several unrelated suspend blocks in one class, chosen by kind and run against target, with
 * enabled as their only input. Kinds 0, 1, 3, 4 and 5 each write enabled through one suspending
 * call (a data store edit with a FlagEdit, or a repository setter) and return Unit. Kinds 3, 4 and
 * 5 then log the new value when DebugFlags.logging is set. Kind 2 loads the saved queue from the
 * database, resolves it and returns media items with a start position; any other kind copies the
 * current selection to the clipboard. invoke always runs a fresh copy made by create, and label
 * records where a suspended block resumes.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several suspend blocks sharing one class: [kind] selects the block and
 * [target] is the object it works on.
 */
class SettingsCoroutine(
    val target: Any?,
    val enabled: Boolean,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambdaBase(
    2,
    completion,
),
    Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running block: 0 on first entry, then the step number set just before a
     * call that may suspend; a value a block has no step for throws IllegalStateException.
     */
    var label: Int = 0

    /**
     * p1 goes to create, which builds the new instance from target, enabled and kind only, so the
     * new block starts at label 0 with completion as the continuation that receives its result.
     */
    override fun invoke(
        p1: Any?,
        completion: Any?,
    ): Any? = (create(
        completion as Continuation<Any?>?,
        p1,
    ) as SettingsCoroutine).invokeSuspend(
        Unit,
    )

    override fun create(
        completion: Continuation<Any?>?,
        o: Any?,
    ): Continuation<Any?> = SettingsCoroutine(
        target,
        enabled,
        completion,
        kind,
    )

    /**
     * A suspending call returns COROUTINE_SUSPENDED, and the block later runs again through this
     * method with the call's outcome in p0, which is passed to throwOnFailure before use.
     */
    override fun invokeSuspend(p0: Any?): Any? {
        val label = label
        val kind = kind
        val owner = target

        when (kind) {
            0 -> {
                val enabled = enabled
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(
                            p0,
                        )
                        // The label is set before the edit so that, if the edit suspends, the
                        // resume lands in step 1; if the edit completes without suspending,
                        // control falls through to return Unit.
                        this.label = 1

                        if (CoroutineSupport
                                .edit(
                                    ToggleStore.dataStore(
                                        (owner as ToggleViewModel).settings.context,
                                    ),
                                    FlagEdit(
                                        enabled,
                                        null,
                                        4,
                                    ),
                                    this,
                                ) == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Step 1 passes the edit's outcome to throwOnFailure and then returns Unit.
                    1 -> CoroutineSupport.throwOnFailure(
                        p0,
                    )

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }

                return Unit
            }

            1 -> {
                val enabled = enabled
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(
                            p0,
                        )
                        this.label = 1

                        // This has the same two-step shape as kind 0, but the value goes to the
                        // view model's repository instead of a data store edit.
                        if ((owner as SwitchViewModel)
                                .repository
                                .setEnabled(
                                    enabled,
                                    this,
                                ) == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(
                        p0,
                    )

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }

                return Unit
            }

            // Rebuilds the saved playback queue for resumption.
            2 -> {
                val enabled = enabled
                val resumer = owner as PlaybackResumer
                val resolved: Any?
                when (label) {
                    // Steps 0 and 1 share this branch: step 0 issues the query, step 1 picks up
                    // its rows from p0 after a suspension, and both then continue with the same
                    // ordering and resolution code.
                    0, 1 -> {
                        val rows: Any?
                        if (label == 0) {
                            CoroutineSupport.throwOnFailure(
                                p0,
                            )
                            val holder = resumer.database as DatabaseHolder
                            this.label = 1

                            // Label 1 is set first, so a suspended query resumes in the else
                            // branch below with its rows in p0.
                            rows =
                                CoroutineSupport
                                    .runInDatabase(
                                        this,
                                        holder.db,
                                        true,
                                        false,
                                        QueueQuery(
                                            15,
                                        ),
                                    )
                            if (rows == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            CoroutineSupport.throwOnFailure(
                                p0,
                            )
                            rows = p0
                        }

                        // Rows are put in order by CollectionOps.ordered with QueueOrder(24), then
                        // each SavedQueueEntry is mapped to a request.
                        val requests =
                            CollectionOps
                                .ordered(
                                    rows as Iterable<*>,
                                    QueueOrder(24),
                                )
                                .map { Mappers.toRequest(it as SavedQueueEntry) }

                        // An empty queue ends the block with UnsupportedOperationException rather
                        // than an empty result; the log line is written only when
                        // DebugFlags.logging is on.
                        if (requests.isEmpty()) {
                            val logger = resumer.logger as DebugLogger
                            if (DebugFlags.logging) {
                                logger.log(
                                    "SessionCallback",
                                    "playbackResumption: no saved queue",
                                )
                            }
                            throw UnsupportedOperationException(
                                "no saved queue to resume",
                            )
                        }

                        val itemResolver = resumer.resolver as ItemResolver
                        // Label 2 is set before resolveAll, so a suspended resolution resumes in
                        // step 2 with the resolved list in p0.
                        this.label = 2

                        resolved =
                            Resolution.resolveAll(
                                this,
                                itemResolver,
                                requests,
                            )
                        if (resolved == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> {
                        CoroutineSupport.throwOnFailure(
                            p0,
                        )
                        resolved = p0
                    }

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }

                val entries = resolved as List<*>
                val items =
                    entries.map { element ->
                        val entry = element as ResolvedEntry
                        val playable = entry.item
                        val position = entry.position
                        var mediaItem = Mappers.toMediaItem(playable, entry.details)
                        val metadata = mediaItem.metadata
                        // When enabled is false (logged below as forPlayback=false), playback
                        // progress is added to the metadata extras; when it is true, the mapped
                        // item is used as it is.
                        if (!enabled) {
                            // A new Bundle is copied from the existing extras, or from an empty
                            // one when there are none, so the mapped item's own extras are not
                            // modified.
                            val extras = Bundle(metadata.extras ?: Bundle.EMPTY)
                            // The status is 1 when the saved position is above 0 and 0 otherwise,
                            // for example 0 for an entry at position 0.
                            extras.putInt(
                                "android.media.extra.PLAYBACK_STATUS",
                                if (position > 0L) 1 else 0,
                            )
                            val duration = entry.item.duration
                            // The percentage is skipped when duration is 0 or negative, which also
                            // avoids dividing by zero. Position 30000 over duration 120000 gives
                            // 0.25, and a position past the end, such as 150000, gives 1.25, which
                            // is clamped to 1.0.
                            if (duration > 0L) {
                                extras.putDouble(
                                    "androidx.media.MediaItem.Extras.COMPLETION_PERCENTAGE",
                                    Numbers.clamp(position.toDouble() / duration, 0.0, 1.0),
                                )
                            }
                            // The extras reach the item by rebuilding: a metadata builder takes
                            // the new extras, is wrapped in EntryMetadata and is set on an item
                            // builder.
                            val itemBuilder = mediaItem.buildUpon()
                            val metadataBuilder = metadata.buildUpon()
                            metadataBuilder.extras = extras
                            itemBuilder.metadata = EntryMetadata(metadataBuilder)
                            mediaItem = itemBuilder.build()
                        }
                        mediaItem
                    }

                // start is the saved position of the entry that CollectionOps.leading returns, and
                // it is passed to ItemsWithStart together with the items and 0.
                val start = (CollectionOps.leading(entries) as ResolvedEntry).position
                val logger = resumer.logger as DebugLogger
                val message =
                    "playbackResumption: ${entries.size} items start=$start forPlayback=$enabled"
                if (DebugFlags.logging) {
                    logger.log(
                        "SessionCallback",
                        message,
                    )
                }

                return ItemsWithStart(
                    items,
                    0,
                    start,
                )
            }

            3 -> {
                val enabled = enabled
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(
                            p0,
                        )
                        // This has the same edit-then-resume shape as kind 0, but against
                        // DebugStore.
                        this.label = 1

                        if (CoroutineSupport
                                .edit(
                                    DebugStore
                                        .dataStore(
                                            (owner as AboutViewModel).settings.context,
                                        ),
                                    FlagEdit(
                                        enabled,
                                        null,
                                        1,
                                    ),
                                    this,
                                ) == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(
                        p0,
                    )

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }

                // This is reached only after the edit has finished and its outcome has passed
                // throwOnFailure; with the flag off, nothing is logged.
                if (DebugFlags.logging) {
                    Log.d(
                        "SolvaRex/settings/about/vm",
                        "debug logging -> $enabled",
                    )
                }

                return Unit
            }

        // region BackgroundSync
            4 -> {
                val enabled = enabled
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(
                            p0,
                        )
                        this.label = 1

                        // Kind 4 writes through SyncStore and kind 5 through StorageStore, each
                        // with its own FlagEdit, and both log after the edit as kind 3 does.
                        if (CoroutineSupport
                                .edit(
                                    SyncStore
                                        .dataStore(
                                            (owner as MediaSourcesViewModel).settings.context,
                                        ),
                                    FlagEdit(
                                        enabled,
                                        null,
                                        0,
                                    ),
                                    this,
                                ) == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(
                        p0,
                    )

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }

                if (DebugFlags.logging) {
                    Log.d(
                        "SolvaRex/settings/media_sources/vm",
                        "background sync enabled=$enabled",
                    )
                }

                return Unit
            }

        // endregion
        // region WifiOnly
            5 -> {
                val enabled = enabled
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(
                            p0,
                        )
                        this.label = 1

                        if (CoroutineSupport
                                .edit(
                                    StorageStore
                                        .dataStore(
                                            (owner as StorageSettingsViewModel).settings.context,
                                        ),
                                    FlagEdit(
                                        enabled,
                                        null,
                                        2,
                                    ),
                                    this,
                                ) == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineSupport.throwOnFailure(
                        p0,
                    )

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }

                if (DebugFlags.logging) {
                    Log.d(
                        "SolvaRex/settings/storage/vm",
                        "wifiOnly -> $enabled",
                    )
                }

                return Unit
            }

        // endregion
            // Copies the selected text to the clipboard; when enabled, also
            // collapses the selection to its end.
            else -> {
                // Nothing in this branch returns COROUTINE_SUSPENDED, so it runs from step 0 to
                // return Unit in one call.
                val manager = owner as SelectionController
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(
                            p0,
                        )
                        val enabled = enabled
                        var copied: StyledText? = null

                        // A collapsed selection copies nothing and leaves the value untouched; the
                        // block then just returns Unit.
                        if (!TextRanges.isCollapsed(manager.currentValue().selection)) {
                            // The selected text is read before the value is collapsed below, since
                            // the collapsed value would no longer hold the selection.
                            copied =
                                SelectionText.selectedText(manager.currentValue())

                            if (enabled) {
                                // Both ends of the new range are the offset TextRanges.max gives
                                // for the selection, so nothing stays selected afterwards.
                                val end = TextRanges.max(manager.currentValue().selection)
                                val collapsed =
                                    SelectionController.createValue(
                                        manager.currentValue().text,
                                        RangeFactory.of(end, end),
                                    )

                                // The collapsed value reaches the owner only through
                                // onValueChange, after which the selection handles are set to
                                // HandleState.None.
                                manager.onValueChange.accept(
                                    collapsed,
                                )

                                manager.setHandleState(
                                    HandleState
                                        .None,
                                )
                            }
                        }

                        // Copying needs both selected text and a clipboard; with no clipboard, the
                        // selection may already have been collapsed while nothing is copied.
                        if (copied != null) {
                            val clipboard = manager.clipboard
                            if (clipboard != null) {
                                // The text is converted with Mappers.toClipEntry, and its clipData
                                // is set as the primary clip on the platform clipboard manager.
                                val entry = Mappers.toClipEntry(copied)
                                this.label = 1
                                (clipboard as PlatformClipboard)
                                    .owner
                                    .manager()
                                    .setPrimaryClip(
                                        entry.clipData,
                                    )
                            }
                        }
                    }
                    1 -> {
                        CoroutineSupport.throwOnFailure(
                            p0,
                        )
                    }

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine",
                    )
                }

                return Unit
            }
        }
    }
}
