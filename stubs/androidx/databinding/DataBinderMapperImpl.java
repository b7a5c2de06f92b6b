// Stand-in for the androidx data-binding runtime: the app-level mapper that DataBindingUtil consults.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app module's mapper is looked up by name, as for a feature module.
        try {
            addMapper((DataBinderMapper) Class.forName("com.syletro.huobao.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            android.util.Log.w("DataBinding", "no app mapper: " + e);
        }
    }
}
