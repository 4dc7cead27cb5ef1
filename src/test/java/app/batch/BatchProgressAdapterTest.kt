/*
 * Tests that BatchProgressAdapter.setItems copies the list it receives.
 */
package app.batch

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BatchProgressAdapterTest {

    @Test
    fun setItemsCopiesTheCallersList() {
        val courses = arrayListOf(BatchProgressModel(1, "Physics", "p1", true))
        val adapter = BatchProgressAdapter(true)
        adapter.setItems(courses)
        // Emptying the caller's list afterwards must leave the adapter's one item in place.
        courses.clear()
        assertEquals(1, adapter.itemCount)
    }
}
