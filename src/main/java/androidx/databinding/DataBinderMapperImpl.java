package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil instantiates (the data binding compiler normally
 * generates it): the mappers of the modules with layouts; each adds its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valleno.me_module.DataBinderMapperImpl());
        addMapper(new com.valleno.home_module.DataBinderMapperImpl());
        addMapper(new com.valleno.deal_module.DataBinderMapperImpl());
        addMapper(new com.valleno.basekit.DataBinderMapperImpl());
    }
}
