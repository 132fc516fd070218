-- Version 58: announcements with their orders, planned moves and port calls.
CREATE TABLE "ContainerAnnouncements" (
    "ID" TEXT PRIMARY KEY NOT NULL,
    "containerNumber" TEXT,
    "isoCode" TEXT,
    "operator" TEXT,
    "isFull" INTEGER,
    "orderId" TEXT,
    "carrier" TEXT,
    "driverName" TEXT,
    "transportId" TEXT,
    "discharge" TEXT,
    "deliveryPort" TEXT,
    "isVgm" INTEGER,
    "weight" INTEGER,
    "shippingLineSeal" TEXT,
    "shipperSeal" TEXT,
    "otherSeal" TEXT,
    "version" TEXT,
    "localTime" TEXT,
    "isProcessed" INTEGER,
    "type" TEXT);
CREATE UNIQUE INDEX IDX_ContainerAnnouncements_ID ON "ContainerAnnouncements" ("ID" ASC);
CREATE TABLE "Orders" (
    "ID" TEXT PRIMARY KEY NOT NULL,
    "orderNumber" TEXT,
    "customer" TEXT,
    "fleetManagerId" TEXT,
    "vessel" TEXT,
    "voyage" TEXT,
    "depotId" TEXT);
CREATE TABLE "PlannedMoves" (
    "ID" TEXT PRIMARY KEY NOT NULL,
    "moveType" TEXT,
    "containerNumber" TEXT,
    "isoCode" TEXT,
    "isFull" INTEGER,
    "orderNumber" TEXT,
    "operator" TEXT,
    "dischargePort" TEXT,
    "deliveryPort" TEXT,
    "isVGM" INTEGER,
    "weight" INTEGER,
    "weightUOM" INTEGER,
    "bay" INTEGER,
    "stack" INTEGER,
    "tier" INTEGER,
    "OOG" INTEGER,
    "IMO" TEXT,
    "temperatureSet" REAL,
    "temperatureUOM" INTEGER,
    "portCallId" TEXT,
    "version" TEXT,
    "isProcessed" INTEGER);
CREATE UNIQUE INDEX IDX_PlannedMoves_ID ON "PlannedMoves" ("ID" ASC);
CREATE TABLE "PortCalls" (
    "id" TEXT PRIMARY KEY NOT NULL,
    "depotId" TEXT,
    "fleetManagerId" TEXT,
    "vessel" TEXT,
    "voyageIn" TEXT,
    "voyageOut" TEXT,
    "arrivalDate" TEXT,
    "departureDate" TEXT,
    "version" TEXT,
    "isActive" INTEGER);
-- Several pairings, one of them active; a pairing migrated from version 12 belongs to the one depot.
ALTER TABLE "Pairings" ADD COLUMN "pairingId" TEXT;
ALTER TABLE "Pairings" ADD COLUMN "partnerId" TEXT;
ALTER TABLE "Pairings" ADD COLUMN "scopeId" TEXT;
ALTER TABLE "Pairings" ADD COLUMN "isActive" INTEGER NOT NULL DEFAULT 0;
UPDATE "Pairings" SET "isActive" = 1, "scopeId" = (SELECT "id" FROM "Depots" LIMIT 1);
-- Settings added since version 12; a migrated row loses its version so the next sync sends them all.
ALTER TABLE "SystemSettings" ADD COLUMN "moveUpdateInterval" TEXT;
ALTER TABLE "SystemSettings" ADD COLUMN "isContainerNumberOCREnabled" INTEGER NOT NULL DEFAULT 0;
ALTER TABLE "SystemSettings" ADD COLUMN "isOrderNumberOCREnabled" INTEGER NOT NULL DEFAULT 0;
ALTER TABLE "SystemSettings" ADD COLUMN "isTruckLicenceOCREnabled" INTEGER NOT NULL DEFAULT 0;
ALTER TABLE "SystemSettings" ADD COLUMN "isSealOCREnabled" INTEGER NOT NULL DEFAULT 0;
ALTER TABLE "SystemSettings" ADD COLUMN "isPhotoEnabled" INTEGER NOT NULL DEFAULT 0;
ALTER TABLE "SystemSettings" ADD COLUMN "isCommentsEnabled" INTEGER NOT NULL DEFAULT 0;
ALTER TABLE "SystemSettings" ADD COLUMN "isVoiceEnabled" INTEGER NOT NULL DEFAULT 0;
ALTER TABLE "SystemSettings" ADD COLUMN "isBarcodeEnabled" INTEGER NOT NULL DEFAULT 0;
ALTER TABLE "SystemSettings" ADD COLUMN "isMoveDateTimeFieldEnabled" INTEGER NOT NULL DEFAULT 0;
ALTER TABLE "SystemSettings" ADD COLUMN "isSitePoolingEnabled" INTEGER NOT NULL DEFAULT 0;
ALTER TABLE "SystemSettings" ADD COLUMN "isAlphanumericKeyboardForSearchEnabled" INTEGER NOT NULL DEFAULT 0;
UPDATE "SystemSettings" SET "version" = NULL;
