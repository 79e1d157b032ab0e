package androidx.databinding;

/**
 * The merged mapper that the data-binding compiler normally generates in the app: DataBindingUtil
 * instantiates this exact class and asks it for every layout. It adds the app's mapper, which
 * brings in the mappers of the modules it depends on through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mellatix.retail.DataBinderMapperImpl());
  }
}
