-- Version 12: pairing and system settings tables, filled from KeyValue by FromKeyValueDataMigrator.
CREATE TABLE "Pairings" (
    "id" INTEGER PRIMARY KEY AUTOINCREMENT,
    "partner" TEXT,
    "deviceName" TEXT,
    "token" TEXT);
CREATE TABLE "SystemSettings" (
    "id" INTEGER PRIMARY KEY AUTOINCREMENT,
    "gpsSyncFrequency" TEXT NOT NULL,
    "serverSyncFrequency" TEXT NOT NULL,
    "gpsDataExpirationInterval" TEXT NOT NULL,
    "containerMoveChunkSize" INTEGER NOT NULL,
    "version" TEXT);
