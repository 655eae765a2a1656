package androidx.databinding;

/** DataBindingUtil loads this class by name; normally generated, it adds the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Adding the app mapper here lets bindings of the app's layouts resolve.
     */
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
