/*
 * Holds a success flag, two messages and a Details list; success starts as true.
 */
package az.bestech.qafqazinfoapp.model

class News {
    var success = true

    lateinit var error_msg: String

    lateinit var msg: String

    lateinit var details: List<Details>

}
