/*
 * Keeps a JSON copy of the pairing list on shared storage, outside the app's database, and reads
 * it back on request. Above Android Q it goes through MediaStore, finding the file by display name
 * and creating it under Documents plus the configured sub-path. On Q and below it uses a plain
 * file under the external storage directory. Both ways serialize copies of each Pairing with Gson
 * and return the parsed list, or null when the file cannot be found or read.
 */
package com.zaldalor.shipping.ge.domain.service;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.zaldalor.shipping.ge.domain.models.Pairing;
import com.zaldalor.shipping.ge.domain.utils.IPairingBackupService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PairingBackupService implements IPairingBackupService {

    /**
     * Used as the MediaStore display name and as the plain file name. The MediaStore lookup
     * matches this name in any folder.
     */
    private final String pairingBackupFileName;
    /**
     * Appended directly, with no separator added, to Documents or to the storage directory. It
     * therefore needs a leading separator: "/Backup" gives "Documents/Backup".
     */
    private final String pairingBackupFilePath;
    private static final String backupEncoding = "UTF-8";
    private static final Logger logger = LoggerFactory.getLogger(PairingBackupService.class);
    /**
     * Read once when the class loads. Both plain-file methods build their paths from it.
     */
    private static final File externalStorageDir = Environment.getExternalStorageDirectory();

    public PairingBackupService(String pairingBackupFileName, String pairingBackupFilePath){
        this.pairingBackupFileName = pairingBackupFileName;
        this.pairingBackupFilePath = pairingBackupFilePath;
    }

    public void createPairingBackup(List<Pairing> pairing, Context context) {
        // The check is strictly greater than Q, so devices on Q itself take the plain-file path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
            createMediaStorePairingBackup(pairing, context);
        else
            createExtStoragePairingBackup(pairing);
    }

    public List<Pairing> restorePairingToken(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
            return  restoreMediaStorePairingToken(context);
        else
            return restoreExtStoragePairingToken();
    }

    /**
     * An entry already found by name is reused; otherwise a new one is inserted under the
     * configured folder. Mode "rwt" truncates the file, so no bytes from a longer earlier backup
     * remain after the new JSON.
     */
    private void createMediaStorePairingBackup(List<Pairing> pairing,Context context) {
        Uri uri = searchBackupFile(context);
        if(uri== null) {
            ContentResolver contentResolver = context.getContentResolver();
            Uri backupDatabaseUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            ContentValues valuesImages = new ContentValues();

            valuesImages.put(MediaStore.Images.Media.DISPLAY_NAME, pairingBackupFileName);
            valuesImages.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS + pairingBackupFilePath);
            uri = contentResolver.insert(backupDatabaseUri, valuesImages);
        }

        try (OutputStream fos = context.getContentResolver().openOutputStream(uri, "rwt")) {
            List<Pairing> copyPairings = new ArrayList<>();
            for(Pairing p : pairing) {
                copyPairings.add(new Pairing(p));
            }

            String json = new Gson().toJson(copyPairings);
            // getBytes() uses the platform default charset, which matches the new String(buffer)
            // used when reading back.
            fos.write(json.getBytes());
            logger.error("File created successfully");
        } catch (IOException e) {
            logger.error("Fail to create file", e);
        }
    }

    private List<Pairing> restoreMediaStorePairingToken(Context context) {
        Uri uri = searchBackupFile(context);
        if(uri!= null)
        {
            try (InputStream fis = context.getContentResolver().openInputStream(uri))
            {
                // The buffer is sized from available(), and the content is read with one read
                // call.
                byte[] buffer = new byte[fis.available()];

                fis.read(buffer);

                String json = new String(buffer);
                Type listType = new TypeToken<ArrayList<Pairing>>(){}.getType();
                return new Gson().fromJson(json, listType);
            } catch (IOException e) {
                logger.error("Fail to read file", e);
            }
        }

        return null;
    }

    /**
     * Scans every file on the external volume and keeps the first one whose display name equals
     * the backup name exactly, whatever its folder. The result is null when nothing matches.
     */
    private Uri searchBackupFile(Context context) {
        // search auth token backup file in media store
        Uri queryUri = MediaStore.Files.getContentUri("external");

        String[] projection = new String[]{
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME
        };

        Uri documentUri = null;
        Cursor cursor = context.getContentResolver().query(queryUri, projection, null, null, null);
        if(cursor.getCount()!=0) {
            while (cursor.moveToNext()) {
                int idColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
                String columnData = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));

                if (columnData.equals(pairingBackupFileName)) {
                    documentUri = ContentUris.withAppendedId(queryUri,
                            cursor.getLong(idColumn));
                    break;
                }
            }

            if(documentUri == null)
                logger.error(pairingBackupFileName + " not found");
        } else
        {
            logger.error("Media Store files not found");
        }
        cursor.close();

        return documentUri;
    }

    /**
     * A null list writes nothing. An unwritable storage directory is logged as a warning and also
     * writes nothing.
     */
    private void createExtStoragePairingBackup(List<Pairing> pairing) {
        if (pairing == null)
            return;
        try {
            File sdCard = externalStorageDir;
            if (!sdCard.canWrite()) {
                logger.warn("Cannot get write access to storage directory.");
                return;
            }
            String backupFilePath =
                    new File(sdCard + pairingBackupFilePath, pairingBackupFileName).getAbsolutePath();
            File backupFolderPath = new File(sdCard + pairingBackupFilePath);
            // Если директория еще не существует, то создаем ее
            if(!backupFolderPath.exists())
                backupFolderPath.mkdirs();

            // FileOutputStream replaces any earlier content of the backup file.
            FileOutputStream fos = new FileOutputStream(backupFilePath);

            List<Pairing> copyPairings = new ArrayList<>();
            for(Pairing p : pairing) {
                copyPairings.add(new Pairing(p));
            }
            String json = new Gson().toJson(copyPairings);
            fos.write(json.getBytes(backupEncoding));
            fos.close();

        } catch (Exception e) {
            logger.error("Cannot create auth token backup", e);
        }
    }

    /**
     * Mirrors the MediaStore restore for the plain file. An unreadable storage directory or backup
     * file gives null without logging.
     */
    public List<Pairing> restoreExtStoragePairingToken() {
        File sdCard = externalStorageDir;
        if (!sdCard.canRead())
            // Не удалось получить доступ на чтение директории на SD карте.
            return null;
        File backupFile = new File(sdCard + pairingBackupFilePath, pairingBackupFileName);
        String backupFilePath = backupFile.getAbsolutePath();

        if(!backupFile.canRead())
            return null;
        try (FileInputStream fis = new FileInputStream(backupFilePath)) {
            // Read in the file
            byte[] data = new byte[fis.available()];

            fis.read(data, 0, fis.available());
            // Decoded as UTF-8, the same encoding the writer uses, so the JSON round-trips
            // unchanged.
            String json = new String(data, backupEncoding);

            Type listType = new TypeToken<ArrayList<Pairing>>(){}.getType();

            return new Gson().fromJson(json, listType);
        } catch (Exception e) {
            logger.error("Cannot restore auth token from backup", e);
        }
        // Не удалось восстановить токен аутентификации из резервной копии.
        return null;
    }
}
