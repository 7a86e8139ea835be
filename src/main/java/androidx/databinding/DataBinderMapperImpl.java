package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil instantiates by name; the app module's mapper reaches every other module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the main module's mapper is added; the other modules' mappers are reached through its
    // dependencies.
    addMapper(new com.evtaro.main.DataBinderMapperImpl());
  }
}
