/*
 * Hosts the app's Compose screen and ties it to dependency injection and a per-activity ViewModel.
 * onCreate applies edge-to-edge styling, then setupViewModel runs the base onCreate, fetches the
 * ActivityViewModel and gives its holder this activity's creation extras. onDestroy clears those
 * extras again. A VIEW intent from a fresh launch, and every intent from onNewIntent, is pushed
 * into deepLinkHandler for observers. The component built lazily by getComponent is shared by the
 * factory, setup and teardown paths.
 */
package com.solvarex.app;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ActivityComponent;
import unnamed.ActivityComponentImpl;
import unnamed.ActivityContent;
import unnamed.ActivityCreatorEntryPoint;
import unnamed.ActivityViewModel;
import unnamed.BaseActivity;
import unnamed.ComponentFields;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeView;
import unnamed.ContextAvailableListener;
import unnamed.ContextAwareHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DefaultViewModelFactory;
import unnamed.DevSourceSeeder;
import unnamed.EdgeToEdgeLegacy;
import unnamed.EntryPoints;
import unnamed.FactoryProvider;
import unnamed.GeneratedComponentSource;
import unnamed.InjectedService;
import kotlin.reflect.KClass;
import unnamed.LayoutDefaults;
import unnamed.LifecycleOwners;
import unnamed.ModernEdgeToEdge;
import kotlin.jvm.internal.Reflection;
import unnamed.SavedStateRegistryOwners;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.ViewModelDeps;
import unnamed.ViewModelFactoryArgs;
import unnamed.ViewModelHolder;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import unnamed.ViewModelStoreOwners;

public final class MainActivity extends BaseActivity implements GeneratedComponentSource {

    public static final int INITIAL_VALUE;

    /**
     * Volatile so the unlocked null test in getComponent sees a fully built component once another
     * thread has published it.
     */
    public volatile ActivityComponent engineComponent;
    public InjectedService injectedService;
    public final Object lock = new Object();
    public boolean started = false;

    static {
        INITIAL_VALUE = 0;
    }

    public MainActivity() {
        // Registers the injection listener, running it at once if a context is already available.
        ContextAvailableListener listener = new ContextAvailableListener(this);
        ContextAwareHelper helper = this.contextAwareHelper;
        BaseActivity context = (BaseActivity) helper.context;
        if (context != null) {
            listener.onContextAvailable(context);
        }
        ((CopyOnWriteArraySet) helper.listeners).add(listener);
        // Starts at null, so observers see no link until onCreate or onNewIntent supplies one.
        deepLinkHandler = StateFlowKt.MutableStateFlow(null);
    }

    public DevSourceSeeder devSourceSeeder;

    public final MutableStateFlow deepLinkHandler;

    @Override
    public final Object generatedComponent() {
        return this.getComponent().generatedComponent();
    }

    /**
     * Wraps the delegate from factoryLazy in a DefaultViewModelFactory that also carries the entry
     * point's ViewModel deps and its singleton and retained components. requireNonNull throws
     * NullPointerException if the delegate is null.
     */
    @Override
    public final ViewModelProvider.Factory defaultViewModelFactory() {
        ViewModelProvider.Factory delegate = (ViewModelProvider.Factory) this.factoryLazy.getValue();
        ActivityComponentImpl entryPoint = (ActivityComponentImpl) (ActivityCreatorEntryPoint) EntryPoints.get(this, ActivityCreatorEntryPoint.class);
        ViewModelDeps deps = entryPoint.deps();
        ViewModelFactoryArgs args = new ViewModelFactoryArgs(12, entryPoint.singletonComponent, entryPoint.retainedComponent);
        return new DefaultViewModelFactory(
                deps, Objects.requireNonNull(delegate), args);
    }

    /**
     * Double-checked locking: the outer test skips the lock once the component exists. The inner
     * test, under the lock, stops two threads that both saw null from each building one, so every
     * caller gets the same instance.
     */
    public final ActivityComponent getComponent() {
        if (engineComponent == null) {
            synchronized (lock) {
                if (engineComponent == null) {
                    engineComponent = new ActivityComponent(this);
                }
            }
        }

        return engineComponent;
    }

    /**
     * Runs the base onCreate, so it must be called once, from onCreate. The provider returns the
     * existing ActivityViewModel after recreation. A null qualified name, as for a local or
     * anonymous class, ends in the IllegalArgumentException at the bottom.
     */
    public final void setupViewModel(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponent component = getComponent();
        ComponentFields fields = component.componentFields;
        BaseActivity activity = fields.activity;
        MainActivity context = fields.context;
        FactoryProvider factory = new FactoryProvider(0, context);
        ViewModelStore store = activity.getViewModelStore();
        CreationExtras extras = activity.defaultCreationExtras();
        ViewModelProvider viewModelProvider = ViewModelProvider.Companion.create(store, factory, extras);
        KClass kclass = Reflection.getOrCreateKotlinClass(ActivityViewModel.class);
        String qualifiedName = kclass.getQualifiedName();
        if (qualifiedName != null) {
            ViewModelHolder holder =
                    ((ActivityViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, kclass)).holder;
            component.viewModelHolder = holder;
            // Extras are attached only while unset: on first creation, or after onDestroy cleared
            // them. A holder that disallows extras makes this throw IllegalStateException instead.
            if (holder.extras == null) {
                CreationExtras defaultExtras = component.activity.defaultCreationExtras();
                if (holder.allowExtras) {
                    holder.extras = (MutableCreationExtras) defaultExtras;
                    return;
                }
                Intrinsics.throwIllegalState("setExtras should only be called for an Activity that extends "
                        + "ComponentActivity");
            }
            return;
        }
        Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Edge-to-edge uses the modern variant from API 31 and the legacy one below that, and it is
     * applied before setupViewModel runs the base onCreate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        (Build.VERSION.SDK_INT >= 31 ? new ModernEdgeToEdge(this) : new EdgeToEdgeLegacy(9, this)).apply();

        this.setupViewModel(savedInstanceState);
        // Only a fresh launch with no saved state records the launching VIEW intent, so a
        // recreated activity does not push the same link again. A missing intent counts as no
        // link.
        if (savedInstanceState == null) {
            Intent intentData = this.getIntent();
            if (Intrinsics.areEqual(intentData != null ? intentData.getAction() : null, "android.intent.action.VIEW")) {
                this.deepLinkHandler.setValue(this.getIntent());
            }
        }

        if (savedInstanceState == null) {
            // On a fresh launch devSourceSeeder must already be injected; otherwise
            // UninitializedPropertyAccessException is thrown and the throw null is never reached.
            if (this.devSourceSeeder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("devSourceSeeder");
                throw null;
            }
            this.getIntent();
        }

        ActivityContent content = new ActivityContent(this, 0);
        ComposableLambdaImpl composable = new ComposableLambdaImpl(content, true, -164156884);
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.matchParent;
        // A ComposeView that is already the first child of the content frame is reused by swapping
        // in the new content, rather than adding a second view.
        View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
            return;
        }

        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View decorView = this.getWindow().getDecorView();

        // Each view-tree owner tag is set on the decor view only when none is found, which keeps
        // an existing owner. The ComposeView looks these owners up once attached.
        if (LifecycleOwners.findLifecycleOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }

        if (ViewModelStoreOwners.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }

        if (SavedStateRegistryOwners.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }

        this.setContentView(composeView, LayoutDefaults.matchParent);
    }

    /**
     * Clearing the extras keeps nothing from this destroyed activity in the retained holder, and
     * the next setupViewModel sees null and attaches fresh ones.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewModelHolder holder = this.getComponent().viewModelHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // getClass throws NullPointerException for a null intent before anything else runs.
        intent.getClass();
        super.onNewIntent(intent);
        this.setIntent(intent);
        // The new intent replaces any link still held, so the latest link is always handled.
        this.deepLinkHandler.setValue(intent);
    }
}
