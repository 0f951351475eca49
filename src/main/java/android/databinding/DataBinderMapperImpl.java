package android.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates. It merges the module's mapper, which in
 * turn names the base adapters' mapper through collectDependencies.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belrivel.bellavan.DataBinderMapperImpl());
  }
}
