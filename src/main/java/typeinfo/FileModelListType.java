/*
 * Subclassing TypeToken keeps the generic argument ArrayList<FileModel> at runtime, so Gson can
 * restore the stored list with its element type.
 */
package typeinfo;

import com.google.gson.reflect.TypeToken;
import com.valtara.forvizio.smarttv.screenshare.model.FileModel;

import java.util.ArrayList;

/**
 * The Gson type of the stored photo list (SessionManager).
 */
public class FileModelListType extends TypeToken<ArrayList<FileModel>> {
    public FileModelListType() {
    }
}
