/*
 * Builds the merged mapper that DataBindingUtil consults, with the app's TilesDataBinderMapper
 * added so each of the app's layouts can be matched to its binding class.
 */
package androidx.databinding;

/**
 * The mapper that the data-binding build step generates for an app: it joins the app's own
 * mapper, and through it the libraries' mappers, to DataBindingUtil.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new coco.melon.tiles.TilesDataBinderMapper());
    }
}
