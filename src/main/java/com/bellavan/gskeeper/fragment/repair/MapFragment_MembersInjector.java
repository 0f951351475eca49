/*
 * Supplies MapFragment's presenter. create wraps a Provider, and injectMembers takes a presenter
 * from it on each call. It then passes that presenter to
 * MyBackMvpFragment_MembersInjector.injectBasePresenter to set the base class field.
 * MapFragment.initInject reaches this through the fragment component.
 */
package com.bellavan.gskeeper.fragment.repair;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.repair.MapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapPresenter> basePresenterProvider;

  public MapFragment_MembersInjector(Provider<MapPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<MapPresenter> basePresenterProvider) {
    return new MapFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // get() is called on every injection; whether it yields a new presenter depends on how the
    // provider is scoped.
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
