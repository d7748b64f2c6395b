/*
 * Holds shared app constants in a companion object.
 */
package az.bestech.qafqazinfoapp

class Constants {
    companion object{
        /**
         * The system property, when set, overrides the fallback base URL.
         */
        val BASE_URL = System.getProperty("portal.base_url") ?: "https://portal.example/"
        val NEWS_URL = "portal.example/news/detail/"
        val PREF_NAME = "com.example.qafqazinfo_prefs"
        val scrollSpeed: Long  = 3000
    }
}
