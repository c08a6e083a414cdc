/*
 * Keeps a list of photo entries as one JSON string under the "photo" key in shared preferences,
 * read back with Gson into FileModel objects and rewritten whole on each addition.
 */
package com.valtara.forvizio.smarttv.screenshare.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.valtara.forvizio.smarttv.screenshare.model.FileModel;

import java.util.ArrayList;

import com.google.gson.Gson;

import typeinfo.FileModelListType;

public final class SessionManager {
        public final SharedPreferences preferences;

        /**
         * An empty stored string, the default when nothing was saved, yields a new empty list, as
         * does a null parse result, so callers never get null.
         */
        public final ArrayList<FileModel> getPhotos() {
            SharedPreferences sharedPreferences = this.preferences;
            String str = sharedPreferences.getString("photo", "");
            if (str != null && str.length() == 0) {
                return new ArrayList<FileModel>();
            }
            ArrayList<FileModel> it = (ArrayList) new Gson().fromJson(str, new FileModelListType());
            return it == null ? new ArrayList<FileModel>() : it;
        }
        /**
         * Parses the list, appends the new entry and serializes the whole list back; the same path
         * added twice is stored twice. The 125 mask has the 2 bit clear, so the given path is
         * kept.
         */
        public final void addPhoto(String path) {
            SharedPreferences prefs = this.preferences;
            SharedPreferences.Editor edit;
            String str = prefs.getString("photo", "");
            if (str != null && str.length() == 0) {
                ArrayList<FileModel> photos = new ArrayList<>();
                photos.add(new FileModel(125, path));
                String photoJson = new Gson().toJson(photos);
                edit = prefs.edit().putString("photo", photoJson);
            } else {
                ArrayList<FileModel> paths = (ArrayList) new Gson().fromJson(str, new FileModelListType());
                if (paths != null) {
                    paths.add(new FileModel(125, path));
                }
                String photoJson = new Gson().toJson(paths);
                edit = prefs.edit().putString("photo", photoJson);
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            edit.apply();
        }

        public SessionManager(Context context) {
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_NAME", 0);
            this.preferences = sharedPreferences;
        }
    }
