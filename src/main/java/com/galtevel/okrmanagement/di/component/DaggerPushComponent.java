/*
 * Supplies the PushComponent implementation: builder() hands out a new builder, the caller sets
 * the PushContract.View and the AppComponent, and build() creates the component once both are
 * present. Passing null to either setter throws immediately, and calling build() with one value
 * unset also throws, so no component exists half-configured.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.mvp.contract.PushContract;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")

public final class DaggerPushComponent implements PushComponent {
    private DaggerPushComponent(AppComponent appComponent, PushContract.View viewArg) {
    }



    /**
     * Returns a new Builder to construct an instance which is implemented by {@link DaggerPushComponent}
     *
     */
    public static PushComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements PushComponent.Builder {
        private AppComponent appComponent;
        private PushContract.View view;

        @Override
        public Builder view(PushContract.View view) {
            // Null is rejected here, so the later check in build() only catches a setter that was
            // never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PushComponent build() {
            // The view is checked first, so its error is the one reported when both values are
            // missing.
            Preconditions.checkBuilderRequirement(view, PushContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPushComponent(appComponent, view);
        }
    }
}
