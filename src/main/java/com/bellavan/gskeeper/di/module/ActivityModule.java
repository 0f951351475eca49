/*
 * Empty Dagger module; it adds no bindings to any component.
 */
package com.bellavan.gskeeper.di.module;

import dagger.Module;

@Module
public class ActivityModule {
}
