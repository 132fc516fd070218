-- Version 36: depot to fleet manager links, filled by DepotToFleetManagerDataMigrator, and their default values.
CREATE TABLE "DepotToFleetManager" (
    "id" TEXT PRIMARY KEY NOT NULL,
    "depotId" TEXT,
    "fleetManagerId" TEXT,
    "version" TEXT);
CREATE TABLE "DefaultValues" (
    "id" INTEGER PRIMARY KEY AUTOINCREMENT,
    "depotToFleetManagerId" TEXT,
    "type" INTEGER,
    "value" TEXT);
