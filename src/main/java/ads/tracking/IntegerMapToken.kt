/*
 * Gives Gson the generic count-map type that incrementCount uses for parsing.
 */
package ads.tracking

import com.google.gson.reflect.TypeToken

class IntegerMapToken : TypeToken<MutableMap<String, Int?>>()
