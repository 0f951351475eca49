/*
 * Empty Dagger module; it declares no bindings for any component.
 */
package com.bellavan.gskeeper.di.module;

import dagger.Module;

@Module
public class FragmentModule {
}
