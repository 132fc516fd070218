-- Version 4: key/value settings and the depot, filled from the shared preferences by ToKeyValueDBDataMigrator.
CREATE TABLE "KeyValue" (
    "key" TEXT PRIMARY KEY NOT NULL,
    "value" TEXT);
CREATE TABLE "Depots" (
    "id" TEXT PRIMARY KEY NOT NULL,
    "name" TEXT,
    "locode" TEXT,
    "version" TEXT);
