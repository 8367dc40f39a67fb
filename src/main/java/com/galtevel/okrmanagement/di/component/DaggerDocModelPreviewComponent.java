/*
 * Generated Dagger implementation of DocModelPreviewComponent, created only through its Builder:
 * appComponent must be set, and then build constructs the component.
 */
package com.galtevel.okrmanagement.di.component;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.di.module.DocModelPreviewModule;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerDocModelPreviewComponent implements DocModelPreviewComponent {
  private DaggerDocModelPreviewComponent(AppComponent appComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Only null-checks its argument and returns the builder; nothing from the module is kept.
     */
    @Deprecated
    public Builder docModelPreviewModule(DocModelPreviewModule docModelPreviewModule) {
      Preconditions.checkNotNull(docModelPreviewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DocModelPreviewComponent build() {
      // Fails if appComponent was never set, before any component is created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDocModelPreviewComponent(appComponent);
    }
  }
}
