/*
 * Response wrapper: success defaults to true, and the messages and category list are lateinit.
 */
package az.bestech.qafqazinfoapp.model

class CategoryList {
    var success: Boolean = true
    lateinit var error_msg: String
    lateinit var msg: String
    lateinit var category: MutableList<Category>
}
