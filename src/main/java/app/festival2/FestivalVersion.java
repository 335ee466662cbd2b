package app.festival2;

import com.github.dranorix.beans.ResponseFestival;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.CRC32;

/**
 * Version of the stored promotion data: a checksum of the festival list, so it changes whenever the
 * config brings different festivals (FestivalReceiver then resets the show counts and may show the
 * notice again). 0 when no festival is stored.
 */
public final class FestivalVersion {
    private FestivalVersion() {
    }

    public static long current() {
        List<ResponseFestival> festivals = FestivalHelper.loadFestivals();
        if (festivals == null || festivals.isEmpty()) {
            return 0L;
        }
        CRC32 crc = new CRC32();
        crc.update(new Gson().toJson(festivals).getBytes(StandardCharsets.UTF_8));
        return crc.getValue();
    }
}
