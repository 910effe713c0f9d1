/*
 * Records a resource id together with its type name, looked up through the context's resources. An
 * id that cannot be found leaves the type name null rather than throwing.
 */
package uimode;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceEntry {

    public final int resourceId;

    public String resourceTypeName;

    public ResourceEntry(int resourceId, Context context) {
        this.resourceId = resourceId;
        try {
            this.resourceTypeName = context.getResources().getResourceTypeName(resourceId);
        } catch (Resources.NotFoundException e) {
            //ignore
        }
    }

}
