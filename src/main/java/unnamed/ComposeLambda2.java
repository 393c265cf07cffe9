/*
 * One Function2 class stands in for many small lambdas. classId picks a case in invoke, and first
 * and second hold the two values that case captured. In most cases the first argument is a
 * Composer and the boxed second argument is only unboxed. The case then calls a screen or
 * component function with the captured values and a fixed flags value passed through
 * ComposeFlags.updateChangedFlags. Case 1 draws the settings App and Debugging sections itself.
 * Case 15 provides a theme. Case 14 is not composable: it fills a text selection menu from a
 * MenuBuilder and a Context.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class ComposeLambda2 implements Function2 {
     /**
      * Selects the branch in invoke. Values 0 to 16 have their own case, and any other value,
      * including a negative one, runs the default progress-panel branch.
      */
     public final int classId;
     /**
      * Its type depends on classId and is only cast inside the chosen case, so a wrong pairing
      * shows up as a ClassCastException when invoke runs, not at construction.
      */
     public final Object first;
     public final Object second;

     /**
      * Takes the captured values in reverse order: the Function0 goes into first and the other
      * value into second.
      */
     public ComposeLambda2(Object second, Function0 first, int mask, int classId) {
          this.classId = classId;
          this.second = second;
          this.first = first;
     }

     public ComposeLambda2(Object first, Object second, int mask, int classId) {
          this.classId = classId;
          this.first = first;
          this.second = second;
     }

     public ComposeLambda2(int i, Object obj, Object obj2) {
          this.classId = i;
          this.first = obj;
          this.second = obj2;
     }

     @Override
     public final Object invoke(Object obj, Object obj2) {
          int i = classId;
          TextClassification classification = null;
          Unit unit = Unit.INSTANCE;

          Object second = this.second;
          Object first = this.first;

          switch (i) {
               case 0:
                    {
                         Function0 onBack = (Function0) first;
                         SettingsViewModel viewModel = (SettingsViewModel) second;
                         Composer composer = (Composer) obj;
                         ((Integer) obj2).getClass();
                         SettingsScreen.show(onBack, viewModel, composer, ComposeFlags.updateChangedFlags(1));
                         return unit;
                    }
               case 1:
                    {
                         ObservedState uiState = (ObservedState) first;
                         SettingsViewModel viewModel = (SettingsViewModel) second;
                         Composer composer = (Composer) obj;
                         int changedFlags = (Integer) obj2;
                         // Passes bit 0 of the flags and whether the low two bits differ from 2.
                         // For flags 2 that second argument is false, for flags 3 it is true. When
                         // shouldExecute returns false, the group is skipped to its end.
                         if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                              // App section: a header, then a full-width column node tagged
                              // about_version_card that holds the version row.
                              SettingsComponents.sectionHeader("App", null, composer, 6, 2);
                              Modifier baseModifier = EmptyModifier.INSTANCE;
                              Modifier versionCardModifier = ModifierExtensions.withTestTag(SizeModifiers.fillWidth(baseModifier, 1.0F), "about_version_card");
                              HorizontalAlignment alignment = UiToken.START_ALIGNMENT;
                              Arrangement arrangement = Arrangements.TOP;
                              // Gathers the policy, current locals, key hash and materialized
                              // modifier before the node is opened, because each is written into
                              // that node right after it is created or reused.
                              ColumnPolicy policy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 0);
                              int keyHash = Long.hashCode(composer.compoundKeyHash);
                              LocalMap locals = composer.currentLocalMap();
                              Modifier materialized = ComposeModifiers.materialize(composer, versionCardModifier);
                              UiNode.companion.getClass();
                              NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                              composer.startReusableNode();
                              // While inserting, the composer builds a new node from the
                              // constructor. Otherwise it reuses the node already at this
                              // position.
                              if (composer.inserting) {
                                   composer.createNode(constructor);
                              } else {
                                   composer.useNode();
                              }
                              // Each NodeUpdater.set hands one value to the node opened by
                              // startReusableNode, through the matching setter.
                              NodeSetter setPolicy = UiNodeSetters.SET_POLICY;
                              NodeUpdater.set(setPolicy, composer, policy);
                              NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                              NodeUpdater.set(setLocals, composer, locals);
                              Integer keyHashValue = keyHash;
                              NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                              NodeUpdater.set(setKeyHash, composer, keyHashValue);
                              HashSetter applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
                              NodeUpdater.applyHash(composer, applyKeyHash);
                              NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                              NodeUpdater.set(setModifier, composer, materialized);
                              // The row's value text is the current versionName with a fixed
                              // parenthesized suffix appended.
                              String versionName = ((SettingsUiState) uiState.getValue()).versionName;
                              ((SettingsUiState) uiState.getValue()).getClass();
                              SettingsComponents.settingRow("Version", versionName.concat(" (10600)"), "about_version_row", null, 0L, null, null, null, composer,
                                        390, 248);
                              // Closes the version card node, so the Debugging section below is
                              // its sibling, not its child.
                              composer.end(true);
                              SettingsComponents.sectionHeader("Debugging", null, composer, 6, 2);
                              Modifier debugCardModifier = ModifierExtensions.withTestTag(SizeModifiers.fillWidth(baseModifier, 1.0F), "debug_logs_card");
                              ColumnPolicy debugPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 0);
                              int debugKeyHash = Long.hashCode(composer.compoundKeyHash);
                              LocalMap debugLocals = composer.currentLocalMap();
                              Modifier debugMaterialized = ComposeModifiers.materialize(composer, debugCardModifier);
                              composer.startReusableNode();
                              if (composer.inserting) {
                                   composer.createNode(constructor);
                              } else {
                                   composer.useNode();
                              }
                              NodeUpdater.set(setPolicy, composer, debugPolicy);
                              NodeUpdater.set(setLocals, composer, debugLocals);
                              // Does in one call the key hash set-and-apply steps that the version
                              // card did separately.
                              KeyHashes.setKeyHash(debugKeyHash, composer, setKeyHash, composer, applyKeyHash);
                              NodeUpdater.set(setModifier, composer, debugMaterialized);
                              Boolean debugLogging = ((SettingsUiState) uiState.getValue()).debugLogging;
                              // The setDebugLogging reference is rebuilt only when the view model
                              // changed or nothing is remembered yet (the EMPTY sentinel).
                              // Otherwise the stored object is reused, so the row gets the same
                              // callback across recompositions.
                              boolean viewModelChanged = composer.changed(viewModel);
                              Object setDebugLogging = composer.rememberedValue();
                              Object empty = ComposerSentinel.EMPTY;
                              if (viewModelChanged || setDebugLogging == empty) {
                                   setDebugLogging = new BoundFunctionRef1(1, viewModel, SettingsViewModel.class, "setDebugLogging", "setDebugLogging(Z)V", 0, 0, 21);
                                   composer.updateRememberedValue(setDebugLogging);
                              }
                              // Toggle row showing the current debugLogging value. A change calls
                              // setDebugLogging on the view model through the remembered
                              // reference.
                              SettingsComponents.settingRow("Debug logs", "Writes to logcat under the tag SolvaRex.", "debug_logs", null, 0L, null,
                                        debugLogging, (Function1) (MethodReference) setDebugLogging, composer, 438, 56);
                              boolean viewModelChangedAgain = composer.changed(viewModel);
                              Object exportPlaybackLog = composer.rememberedValue();
                              // The export reference follows the same rule: it is rebuilt only on
                              // a view model change or an empty slot.
                              if (viewModelChangedAgain || exportPlaybackLog == empty) {
                                   exportPlaybackLog = new BoundFunctionRef0(0, viewModel, SettingsViewModel.class, "exportPlaybackLog", "exportPlaybackLog()V", 0, 0, 5);
                                   composer.updateRememberedValue(exportPlaybackLog);
                              }
                              SettingsComponents.settingRow("Export playback log", "Saves recent player events to a file in Downloads for sharing.",
                                        "export_playback_log", null, 0L, (Function0) (MethodReference) exportPlaybackLog, null, null, composer, 438, 216);
                              ((SettingsUiState) uiState.getValue()).getClass();
                              // Opens and at once closes a keyed group with nothing in it.
                              // end(true) then closes the debug card node.
                              composer.startGroup(-1868215523);
                              composer.end(false);
                              composer.end(true);
                         } else {
                              // Skips this group's content, keeping what the composer already
                              // holds for it.
                              composer.skipToGroupEnd();
                         }
                         return unit;
                    }
               case 2:
                    {
                         List list = (List) first;
                         Function1 onSelect = (Function1) second;
                         Composer composer = (Composer) obj;
                         ((Integer) obj2).getClass();
                         CommonViews.optionList(list, onSelect, composer, ComposeFlags.updateChangedFlags(1));
                         return unit;
                    }
               case 3:
                    {
                         Function0 onBack = (Function0) first;
                         DetailState state = (DetailState) second;
                         Composer composer = (Composer) obj;
                         ((Integer) obj2).getClass();
                         DetailScreen.show(onBack, state, composer, ComposeFlags.updateChangedFlags(1));
                         return unit;
                    }
               case 4:
                    {
                         // Here second holds the item and first the click callback.
                         ItemModel item = (ItemModel) second;
                         Function0 onClick = (Function0) first;
                         Composer composer = (Composer) obj;
                         ((Integer) obj2).getClass();
                         CommonViews.itemRow(item, onClick, composer, ComposeFlags.updateChangedFlags(1));
                         return unit;
                    }
               case 5:
                    {
                         Function0 onClick = (Function0) first;
                         RowModel row = (RowModel) second;
                         Composer composer = (Composer) obj;
                         ((Integer) obj2).getClass();
                         CommonViews.actionRow(onClick, row, composer, ComposeFlags.updateChangedFlags(1));
                         return unit;
                    }
               case 6:
                    {
                         Function0 onConfirm = (Function0) first;
                         Function0 onDismiss = (Function0) second;
                         Composer composer = (Composer) obj;
                         ((Integer) obj2).getClass();
                         // The value given to updateChangedFlags differs between cases and is kept
                         // as written for each.
                         ConfirmDialog.show(onConfirm, onDismiss, composer, ComposeFlags.updateChangedFlags(385));
                         return unit;
                    }
               case 7:
                    {
                         ListState state = (ListState) first;
                         Function1 onSelect = (Function1) second;
                         Composer composer = (Composer) obj;
                         ((Integer) obj2).getClass();
                         ListScreen.content(state, onSelect, composer, ComposeFlags.updateChangedFlags(49));
                         return unit;
                    }
               case 8:
                    {
                         ListState state = (ListState) first;
                         ListActions actions = (ListActions) second;
                         Composer composer = (Composer) obj;
                         ((Integer) obj2).getClass();
                         ListScreen.header(state, actions, composer, ComposeFlags.updateChangedFlags(1));
                         return unit;
                    }
               case 9:
                    {
                         Function0 onClick = (Function0) first;
                         ListActions actions = (ListActions) second;
                         Composer composer = (Composer) obj;
                         ((Integer) obj2).getClass();
                         ListScreen.footer(onClick, actions, composer, ComposeFlags.updateChangedFlags(1));
                         return unit;
                    }
               case 10:
                    {
                         Function0 onDismiss = (Function0) first;
                         SheetState state = (SheetState) second;
                         Composer composer = (Composer) obj;
                         ((Integer) obj2).getClass();
                         SheetScreen.show(onDismiss, state, composer, ComposeFlags.updateChangedFlags(1));
                         return unit;
                    }
               case 11:
                    {
                         QueueState state = (QueueState) second;
                         Function0 onBack = (Function0) first;
                         Composer composer = (Composer) obj;
                         ((Integer) obj2).getClass();
                         QueueScreen.show(state, onBack, composer, ComposeFlags.updateChangedFlags(49));
                         return unit;
                    }
               case 12:
                    {
                         Modifier modifier = (Modifier) first;
                         ContentLambda content = (ContentLambda) second;
                         Composer composer = (Composer) obj;
                         ((Integer) obj2).getClass();
                         Containers.surface(modifier, content, composer, ComposeFlags.updateChangedFlags(49));
                         return unit;
                    }
               case 13:
                    {
                         ImageRenderer renderer = (ImageRenderer) first;
                         Drawable drawable = (Drawable) second;
                         Composer composer = (Composer) obj;
                         ((Integer) obj2).getClass();
                         // Unlike the other composable cases, this one calls a method on a
                         // captured object rather than a static function.
                         renderer.drawImage(drawable, composer, ComposeFlags.updateChangedFlags(49));
                         return unit;
                    }
               case 14:
                    {
                         SelectionManager manager = (SelectionManager) first;
                         CoroutineScope scope = (CoroutineScope) second;
                         MenuBuilder menu = (MenuBuilder) obj;
                         Context context = (Context) obj2;
                         boolean editable = manager.isEditable();
                         // A null text sends the method to the fallback branch at the end.
                         AnnotatedText annotated = manager.currentText();
                         String text;
                         if (annotated != null) {
                              text = annotated.text;
                         } else {
                              text = null;
                         }
                         TextSpan selection = manager.selection;
                         TextSpan span;
                         if (selection != null) {
                              // The selection packs start in the high 32 bits and end in the low
                              // 32 bits. Each is mapped through offsetMapping and then packed
                              // again. For example, (3 << 32) | 7 gives start 3 and end 7 before
                              // mapping.
                              long packed = selection.packed;
                              OffsetMapping mapping = manager.offsetMapping;
                              long mapped = TextSpans.pack(mapping.mapOffset((int) (packed >> 32)), mapping.mapOffset((int) (packed & 0xffffffffL)));
                              span = new TextSpan(mapped);
                         } else {
                              span = null;
                         }
                         ClassifierState classifierState = manager.classifierState;
                         // Default items are applied on every path, either alone or after a
                         // classification item.
                         MenuLambda defaultItems = new MenuLambda(manager, scope, context, 24);
                         ToolbarKey toolbarKey = ClassifierKeys.DEFAULT;
                         if (text != null && span != null && classifierState != null) {
                              long range = span.packed;
                              Object source = classifierState.source;
                              PendingFlag pending = classifierState.pending;
                              // A stored result is read only while the pending flag is set, and
                              // the flag is then cleared, so each result is used once. It counts
                              // only if its range and text match the current selection, so a
                              // result for an older selection is dropped.
                              if (pending.isSet()) {
                                   ClassificationResult value = (ClassificationResult) classifierState.result.getValue();
                                   classification = value != null && TextSpan.samePacked(range, value.range) && Equality.areEqual(text, value.text) ? value.classification : null;
                                   pending.set(null);
                              }
                              if (classification == null) {
                                   defaultItems.apply(menu);
                              } else {
                                   // With actions, action 0 becomes the top item. Without actions,
                                   // the classification's own icon or label, paired with an intent
                                   // or click listener, becomes the top item with index -1. If
                                   // neither applies, no top item is added.
                                   if (!classification.getActions().isEmpty()) {
                                        ClassificationMenuItem item = new ClassificationMenuItem(source, classification, 0);
                                        menu.items.add(item);
                                   } else if ((classification.getIcon() != null
                                             || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent()
                                             != null || classification.getOnClickListener() != null)) {
                                        ClassificationMenuItem item = new ClassificationMenuItem(source, classification, -1);
                                        menu.items.add(item);
                                   }
                                   defaultItems.apply(menu);
                                   List<RemoteAction> actions = classification.getActions();
                                   int size = actions.size();
                                   for (int index = 0; index < size; index++) {
                                        RemoteAction action = actions.get(index);
                                        // Index 0 was added above, so only later actions are
                                        // appended here. With three actions, items 1 and 2 follow
                                        // the defaults.
                                        if (index > 0) {
                                             ClassificationMenuItem item = new ClassificationMenuItem(source, classification, index);
                                             menu.items.add(item);
                                        }
                                   }
                              }
                              // Text actions come last and use the mapped span, as in the fallback
                              // branch.
                              SelectionMenus.addTextActions(menu, context, editable, text, span.packed);
                         } else {
                              defaultItems.apply(menu);
                              if (text != null && span != null) {
                                   SelectionMenus.addTextActions(menu, context, editable, text, span.packed);
                              }
                         }
                         return unit;
                    }
               case 15:
                    {
                         ThemeColors colors = (ThemeColors) first;
                         ContentLambda content = (ContentLambda) second;
                         Composer composer = (Composer) obj;
                         int changedFlags = (Integer) obj2;
                         // Same skip test as case 1. When it runs, the captured colors and content
                         // are provided with the default type styles.
                         if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                              ThemeProvider.provide(colors, null, TypeStyles.DEFAULT, content, composer, 384);
                         } else {
                              composer.skipToGroupEnd();
                         }
                         return unit;
                    }
               case 16:
                    {
                         BoxStyle style = (BoxStyle) first;
                         ContentLambda content = (ContentLambda) second;
                         Composer composer = (Composer) obj;
                         ((Integer) obj2).getClass();
                         StyledBox.render(style, content, composer, ComposeFlags.updateChangedFlags(49));
                         return unit;
                    }
               default:
                    {
                         // Reached for classId above 16 or below 0.
                         Function0 onClick = (Function0) first;
                         TimerState state = (TimerState) second;
                         Composer composer = (Composer) obj;
                         ((Integer) obj2).getClass();
                         Containers.progressPanel(onClick, state, composer, ComposeFlags.updateChangedFlags(1));
                         return unit;
                    }
          }
     }
}
