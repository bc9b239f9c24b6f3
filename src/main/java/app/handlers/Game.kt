/*
 * Holds one tip record as Gson maps it from the JSON keys named in each annotation onto these
 * nullable string fields; being Serializable, a whole record can travel in an Intent extra, as
 * ViewTipActivity reads it under "data".
 */
package app.handlers

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Game : Serializable {
    @SerializedName("home")
    var homeTeam: String? = null

    @SerializedName("away")
    var awayTeam: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("result")
    var result: String? = null

    @SerializedName("startDate")
    var startDate: String? = null

    @SerializedName("tip")
    var tip: String? = null

    @SerializedName("odds")
    var odds: String? = null

    @SerializedName("won")
    var won: String? = null

    @SerializedName("updated")
    var updated: String? = null

    /**
     * Gson fills these private fields by reflection like the public ones, but no code outside the
     * class can read them.
     */
    @SerializedName("id")
    private var matchId: String? = null

    @SerializedName("gameId")
    private var gameId: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("dateAdded")
    private var dateAdded: String? = null
}
