/*
 * Supplies default values. Each instance is a Function0 whose kind, fixed at construction, picks
 * one branch of invoke, and every call on that instance returns that branch's value or throws.
 * Most branches return shared singletons, constants or fresh small value objects. Some first touch
 * a holder's LOCAL field, and two throw when a required local owner is absent.
 */
package unnamed;

import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.lang.annotation.Annotation;
import java.util.UUID;

public final class CompositionLocalDefaults implements Function0 {

    /**
     * Selects the branch of invoke. Values 0 to 28 have their own cases, and any other value falls
     * to the random-id default.
     */
    public final int kind;
    public CompositionLocalDefaults(OwnerScope scope, int kind) {
        this.kind = kind;
    }

    public CompositionLocalDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return (DefaultState) DefaultValues.lazyDefault.getValue();
            case 1: {
                // Reading the local makes sure its holder class is initialised.
                StaticLocal local = ContentLocals.LOCAL;
                return EmptyContent.INSTANCE;
            }
            case 2: {
                DynamicLocal local = NullableLocals.LOCAL;
                return null;
            }
            case 3: {
                ProvidedLocal local = EnabledLocals.LOCAL;
                return Boolean.TRUE;
            }
            // Kinds 4 and 28 both build a new DpValue on each call, with 48 and 0 respectively.
            case 4:
                return new DpValue(48.0F);
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return PrimaryLayout.INSTANCE;
            case 8:
                return SecondaryLayout.INSTANCE;
            case 9:
                return CompactLayout.INSTANCE;
            case 10:
                return ExpandedLayout.INSTANCE;
            case 11:
                return DefaultLayout.INSTANCE;
            case 12:
                return new SizeValue(0, 0);
            case 13:
                return new SyncTarget(0, 0);
            case 14:
                // Serializer for the LibraryRoute object with an empty class-annotation array;
                // kind 25 builds the same kind of serializer for MainRoute.
                return new ObjectSerializer("com.solvarex.app.ui.navigation.LibraryRoute", LibraryRoute.INSTANCE, new Annotation[0]);
            case 15:
                return StateFactory.constantState(Boolean.FALSE);
            case 16:
                return StateFactory.constantState(ActiveFilter.None);
            case 17: {
                StaticLocal local = OwnerLocals.LOCAL;
                return null;
            }
            case 18: {
                DynamicLocal local = SchemeLocals.LOCAL;
                return DefaultScheme.INSTANCE;
            }
            case 19:
                return DefaultPalette.INSTANCE;
            case 20:
                // Kinds 20 and 24 have no default: reading them without a provided value throws
                // IllegalStateException, with the local's name in the message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 21: {
                StaticLocal local = HostLocals.LOCAL;
                return null;
            }
            case 22: {
                StaticLocal local = HolderLocals.LOCAL;
                return null;
            }
            case 23: {
                DynamicLocal local = KeyLocals.LOCAL;
                return DataStoreKeys.DEFAULT;
            }
            case 24:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 25:
                return new ObjectSerializer("com.solvarex.app.ui.navigation.MainRoute", MainRoute.INSTANCE, new Annotation[0]);
            case 26: {
                DynamicLocal local = ModeLocals.LOCAL;
                return Boolean.FALSE;
            }
            case 27:
                return EmptyState.INSTANCE;
            case 28:
                return new DpValue(0.0F);
            default:
                // Any kind not matched above returns a new random UUID on every call, so two calls
                // on the same instance give different values.
                return UUID.randomUUID();
        }


    }
}
