package androidx.databinding;

/**
 * Entry point that DataBindingUtil instantiates by this exact name. It merges the app module's
 * mapper, which itself hands on to the base-adapters library mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private works because it is only built from inside the androidx.databinding package.
   */
  DataBinderMapperImpl() {
    addMapper(new com.zenvonor.mobile.DataBinderMapperImpl());
  }
}
