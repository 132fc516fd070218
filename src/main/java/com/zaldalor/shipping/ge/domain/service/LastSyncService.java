/*
 * Stores a single last-sync timestamp string and decides whether a new sync is due. isSyncExpired
 * reads the stored string and parses it as ISO with Joda, falling back to DateHelper.parseUTCDate.
 * It then checks whether the time since that sync is longer than the given period. A missing
 * timestamp counts as expired; a null period never expires.
 */
package com.zaldalor.shipping.ge.domain.service;

import com.zaldalor.shipping.ge.domain.repository.ILastSyncRepository;
import com.zaldalor.shipping.general.tools.DateHelper;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.Period;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LastSyncService {
    private static final Logger logger = LoggerFactory.getLogger(LastSyncService.class);
    private ILastSyncRepository repository;

    public LastSyncService(ILastSyncRepository repository) {
        this.repository = repository;
    }

    private String getFirstOrDefault() {
        try {
            return repository.getFirstOrDefault();
        } catch (Exception err) {
            logger.error("Error during getFirstOrDefault()", err);
        }
        return null;
    }

    /**
     * Inserts last sync time in local database.
     * If entry exists, it updates this entry.
     */
    public void addOrUpdate(String date) {
        try {
            repository.addOrUpdate(date);
        } catch (Exception err) {
            logger.error("Error during addOrUpdate()", err);
        }
    }

    /**
     * Deletes entries from last-sync table
     */
    public void remove() {
        try {
            repository.deleteAll();
        } catch (Exception err) {
            logger.error("Error during remove()", err);
        }
    }

    /**
     * Example: last sync 08:00, current time 09:30, period one hour; the 90 minute gap is longer
     * than 60 minutes, so true, while a gap of exactly 60 minutes gives false. The fallback parse
     * sits outside any try, so its exception reaches the caller.
     */
    public boolean isSyncExpired(DateTime currentTime, Period duration) {
        String lastFullSyncTime = getFirstOrDefault();

        if (lastFullSyncTime == null) {
            return true;
        }

        DateTime lastSync;

        try {
            lastSync = DateTime.parse(lastFullSyncTime);
        } catch (Exception e) {
            lastSync = new DateTime(DateHelper.parseUTCDate(lastFullSyncTime));
        }

        return duration == null ? false : isPeriodExpired(currentTime, lastSync, duration);
    }

    /**
     * Joda's Interval throws when the current time is before the last sync, and toStandardDuration
     * throws for periods with months or years; both are caught, logged and give false.
     */
    private boolean isPeriodExpired(DateTime currentTime, DateTime lastSync, Period maxPeriod) {
        if(lastSync == null) return true;

        try {
            long currentTimeInUTCMilliseconds = currentTime.getMillis();
            long lastSyncInUTCMilliseconds = lastSync.getMillis();

            Interval workInterval = new Interval(lastSyncInUTCMilliseconds, currentTimeInUTCMilliseconds);

            return maxPeriod.toStandardDuration().isShorterThan(workInterval.toDuration());
        }catch (Exception ex) {
            logger.error("Error during isPeriodExpired()", ex);
        }

        return  false;
    }

}
