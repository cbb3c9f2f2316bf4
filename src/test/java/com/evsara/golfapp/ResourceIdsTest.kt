/*
 * Loads each listed R class by name and checks, through the app's Resources, that every static
 * field of its nested type classes names a resource of that same type and entry name.
 */
package com.evsara.golfapp

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every id of the given R classes names a linked resource of its type and name (public.xml keeps their numbers). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceIdsTest {
    private val rClasses = listOf(
        "com.evsara.golfapp.R", "com.evsara.golfapp.presentation.R", "com.evsara.golfapp.storage.R",
        "com.evsara.shared.presentation.R", "com.evsara.shared.repository.R", "com.evsara.shared.networkservice.common.R",
    )

    @Test
    fun givenIdsResolveToTheirResources() {
        val res = ApplicationProvider.getApplicationContext<Context>().resources
        var checked = 0
        for (r in rClasses) for (type in Class.forName(r).declaredClasses) for (field in type.declaredFields) {
            val id = field.getInt(null)
            // Type, field and numeric id label each failure, so a mismatch names the entry it came
            // from.
            val where = "${type.simpleName}.${field.name} ($id)"
            assertEquals(where, type.simpleName, res.getResourceTypeName(id))
            // Resource entry names may hold dots, such as style names, which become underscores in
            // R field names.
            assertEquals(where, field.name, res.getResourceEntryName(id).replace('.', '_'))
            checked++
        }
        // Guards against a pass that checked nothing, as when the R classes yield no nested
        // classes or fields.
        assert(checked > 1000) { "only $checked ids" }
    }
}
