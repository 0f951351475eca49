/*
 * Declares the activity-scoped graph that fills the fields of three activities, using
 * ActivityModule bindings and the two objects AppComponent exposes.
 */
package com.bellavan.gskeeper.di.component;

import com.bellavan.baselibrary.di.scope.ActivityScope;
import com.bellavan.gskeeper.activity.MainActivity;
import com.bellavan.gskeeper.activity.WelcomeActivity;
import com.bellavan.gskeeper.di.module.ActivityModule;
import com.belrivel.bellavan.GoodsDetailsActivity;

import dagger.Component;

//这里把AppComponent作为指定依赖,这样会使在AppComponent暴露的方法也在ActivityComponent中可调用
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = ActivityModule.class)
public interface ActivityComponent {

    // Dagger picks an inject method by the argument's declared type, so a subclass passed here
    // receives only MainActivity's own members.
    void inject(MainActivity mainActivity);

    void inject(WelcomeActivity welcomeActivity);

    void inject(GoodsDetailsActivity goodsDetailsActivity);
}
