/*
 * Implements ActivityComponent: the Builder must be given an AppComponent before build, though the
 * constructor keeps nothing from it. Only WelcomeActivity receives anything, a new
 * WelcomePresenter on every inject call.
 */
package com.bellavan.gskeeper.di.component;

import com.bellavan.gskeeper.MyMvpActivity_MembersInjector;
import com.bellavan.gskeeper.activity.MainActivity;
import com.bellavan.gskeeper.activity.WelcomeActivity;
import com.bellavan.gskeeper.di.module.ActivityModule;
import com.bellavan.gskeeper.presenter.WelcomePresenter_Factory;
import com.belrivel.bellavan.GoodsDetailsActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Nothing is injected, so the call returns without touching the activity.
  @Override
  public void inject(MainActivity mainActivity) {
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  @Override
  public void inject(GoodsDetailsActivity goodsDetailsActivity) {
  }

  // Creates an unscoped WelcomePresenter per call and passes it to
  // MyMvpActivity_MembersInjector.injectBasePresenter, then returns the same instance.
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    MyMvpActivity_MembersInjector.injectBasePresenter(instance, WelcomePresenter_Factory.newWelcomePresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * checkNotNull rejects null right here, so a null fails at this call rather than later in
     * build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Only the dependency is required; leaving out activityModule is fine because no instance of
      // it is used.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
