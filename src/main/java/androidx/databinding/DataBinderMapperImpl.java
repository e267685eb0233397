package androidx.databinding;

/**
 * Generated glue: DataBindingUtil creates this with {@code new DataBinderMapperImpl()}; it adds the
 * app's mapper (and, through it, the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quavavel.nm.DataBinderMapperImpl());
  }
}
