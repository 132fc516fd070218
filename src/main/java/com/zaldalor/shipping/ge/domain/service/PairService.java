/*
 * Manages this device's pairing with the gate executor server in two steps. First a challenge code
 * fetches the depot and partner details, then a pair request with the same code returns a token,
 * and the two results together are stored as the new active pairing. The challenge result is kept
 * in a field between the two calls, so a successful sendChallengeRequest must come before
 * sendPairRequest. Once enableBackup has been called, the full pairing list is written to the
 * backup service after each change. The list is read back from that backup whenever no active
 * pairing is found. Most repository errors are logged and turned into null or false.
 */
package com.zaldalor.shipping.ge.domain.service;

import android.content.Context;

import com.zaldalor.shipping.ge.domain.data.net.source.IGateExecutorWebApi;
import com.zaldalor.shipping.ge.domain.models.DTO.Pair.ChallengeResultDto;
import com.zaldalor.shipping.ge.domain.models.DTO.Pair.PairRequestDto;
import com.zaldalor.shipping.ge.domain.models.DTO.Pair.PairResultDto;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.Pairing;
import com.zaldalor.shipping.ge.domain.models.SystemSetting;
import com.zaldalor.shipping.ge.domain.models.auth.ChallengeResponse;
import com.zaldalor.shipping.ge.domain.models.auth.ChallengeResult;
import com.zaldalor.shipping.ge.domain.models.auth.PairResult;
import com.zaldalor.shipping.ge.domain.models.auth.interfaces.IChallengeCallback;
import com.zaldalor.shipping.ge.domain.models.auth.interfaces.IPairCallback;
import com.zaldalor.shipping.ge.domain.models.net.NetworkException;
import com.zaldalor.shipping.ge.domain.repository.IDepotRepository;
import com.zaldalor.shipping.ge.domain.repository.IFleetManagerRepository;
import com.zaldalor.shipping.ge.domain.repository.IPairingRepository;
import com.zaldalor.shipping.ge.domain.repository.IRepository;
import com.zaldalor.shipping.ge.domain.repository.IStockContainerRepository;
import com.zaldalor.shipping.ge.domain.utils.IPairingBackupService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PairService {

    private IPairingRepository repository;
    private IDepotRepository depotRepository;
    /**
     * Set only by a successful challenge response whose callback returned without throwing. It is
     * cleared at the start of each challenge and read by the pair response handler.
     */
    private ChallengeResult challengeResult;
    private IFleetManagerRepository fleetManagerRepository;
    private IRepository<SystemSetting> systemSettingRepository;
    private IStockContainerRepository stockContainerRepository;
    private static final Logger logger = LoggerFactory.getLogger(PairService.class);
    /**
     * Stays null until enableBackup is called. While it is null, both backup and restore are
     * skipped.
     */
    private IPairingBackupService backupService;

    public PairService(IPairingRepository repository, IDepotRepository depotRepository, IFleetManagerRepository
            fleetManagerRepository, IRepository<SystemSetting> systemSettingRepository, IStockContainerRepository stockContainerRepository) {
        this.repository = repository;
        this.depotRepository = depotRepository;
        this.fleetManagerRepository = fleetManagerRepository;
        this.systemSettingRepository = systemSettingRepository;
        this.stockContainerRepository = stockContainerRepository;
    }

    public void enableBackup(IPairingBackupService backupService) {
        this.backupService = backupService;
    }

    /**
     * A missing pairing and a null or empty token both give null, so callers see a single "not
     * paired" value.
     */
    public String getToken(Context applicationContext) {
        try {
            Pairing pairing = getActivePairing(applicationContext);
            if (pairing != null && pairing.getToken() != null && !pairing.getToken().isEmpty())
                return pairing.getToken();
        } catch (Exception ex) {
            logger.error("Error during getToken(): " + ex.getMessage());
        }
        return null;
    }

    /**
     * When no pairing is active, the backup is restored into the repository once and the
     * repository is queried again. Returning from finally means the current value of pairing,
     * possibly null, is returned on every path.
     */
    private Pairing getActivePairing(Context context) {
        Pairing pairing = null;
        try {
            pairing = repository.getActive();
            if(pairing == null) {
                restorePairingFromBackup(context);
                pairing = repository.getActive();
            }
        } catch (Exception ex) {
            logger.error("Error during getActivePairing(): " + ex.getMessage());
        } finally {
            return pairing;
        }
    }

    /**
     * A null list from the backup service means no backup exists, so the repository is left
     * untouched.
     */
    private void restorePairingFromBackup(Context applicationContext) {
        try {
            if(backupService == null) return;
            List<Pairing> pairing = backupService.restorePairingToken(applicationContext);
            // если бэкап не существует или не был создан, то не можем восстановить статус спаренности
            if(pairing== null) return;
            //restore pairing from backup back to database
            repository.refresh(pairing);
        } catch (Exception ex) {
            logger.error("Error during restorePairingFromBackup(): " + ex.getMessage());
        }
    }

    /**
     * The backup is rewritten after the delete, so a later restore cannot bring the deleted
     * pairing back.
     */
    public void deletePairing(Pairing pairing, Context context) {
        if(pairing!=null) {
            try {
                repository.delete(pairing);
                createPairingBackup(context);
            } catch (Exception ex) {
                logger.error("Error during deletePairing(): " + ex.getMessage());
            }
        }
    }

    public Pairing getCurrentPairing() {
        try {
            return repository.getActive();
        } catch (Exception ex) {
            logger.error("Error during getCurrentPairing(): " + ex.getMessage());
        }
        return null;
    }

    public void receivePairingToken() {
    }

    public Pairing getPairingByToken(String token) {
        try {
            return repository.getPairingByToken(token);
        } catch (Exception ex) {
            logger.error("Error during getPairingByToken: " + ex.getMessage());
        }
        return null;
    }

    /**
     * The request runs asynchronously through enqueue. Its outcome reaches the caller only through
     * challengeCallback.
     */
    public void sendChallengeRequest(String code, IGateExecutorWebApi api, final IChallengeCallback challengeCallback) {
        // Cleared first, so a failed or still-pending challenge cannot leave an older result for a
        // pair request to use.
        challengeResult = null;
        retrofit2.Call<ChallengeResultDto> call = api.challenge(code);

        call.enqueue(new retrofit2.Callback<ChallengeResultDto>() {
            @Override
            public void onResponse(retrofit2.Call<ChallengeResultDto> call, retrofit2.Response<ChallengeResultDto> response) {
                logger.debug(String.format("Challenge response received, code=%s, message=\"%s\"", response.code(), response.message()));
                ChallengeResult result = null;
                // A non-2xx response gives a ChallengeResponse with success false and a null
                // result.
                if (response.isSuccessful())
                    result = getChallengeResultModel(response.body());

                ChallengeResponse challengeResponse = new ChallengeResponse(response.isSuccessful(), result);

                if(challengeCallback != null) {
                    try {
                        challengeCallback.onResponse(challengeResponse);
                        // The result is saved only after the caller's callback returns normally.
                        // If the callback throws, or if no callback was given, the field stays
                        // null and the following pair request fails to save.
                        if(response.isSuccessful() && response.body() != null)
                            saveChallengeResult(result);
                    } catch (Exception ex) {
                        logger.error("Error while executing challenge response callback: " + ex.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ChallengeResultDto> call, java.lang.Throwable t) {
                logger.debug(t.getMessage());

                // getMessage turns a 404 NetworkException into a readable "code not found" text.
                if(challengeCallback != null)
                    challengeCallback.onFailure(getMessage(t));
            }
        });
    }

    private ChallengeResult getChallengeResultModel(ChallengeResultDto dto) {
        if(dto== null) return null;

        return new ChallengeResult(dto.pairingId, dto.title, dto.partner, dto.scopeId, dto.partnerId);
    }

    private void saveChallengeResult(ChallengeResult challengeResult) {
        this.challengeResult = challengeResult;
    }

    /**
     * The challenge result stored by the earlier challenge is read inside the response handler. If
     * it is null, savePairResult throws inside its try and returns false, and the callback gets
     * "Could not save pairing results."
     */
    public void sendPairRequest(Context context, String code, String pairingId, String hardwareId, String deviceName, IGateExecutorWebApi api, final IPairCallback pairCallback) {
        retrofit2.Call<PairResultDto> call = api.pair(code, new PairRequestDto(pairingId, hardwareId, deviceName));

        call.enqueue(new retrofit2.Callback<PairResultDto>() {
            @Override
            public void onResponse(retrofit2.Call<PairResultDto> call, retrofit2.Response<PairResultDto> response) {
                logger.debug("Pair response received.");
                PairResult result = getPairResultModel(response.body());

                if(pairCallback != null) {
                    // A null body, for example from an error status, and a failed save both give
                    // the same failure message. The save happens inside this check, so with a null
                    // pairCallback nothing is stored at all.
                    if (response.body() != null && savePairResult(result, challengeResult, context))
                        pairCallback.onResponse();
                    else
                        pairCallback.onFailure("Could not save pairing results.");
                }

            }

            @Override
            public void onFailure(retrofit2.Call<PairResultDto> call, java.lang.Throwable t) {
                logger.debug(t.getMessage());
                if (pairCallback != null)
                    pairCallback.onFailure(t.getMessage());
            }
        });
    }

    private PairResult getPairResultModel(PairResultDto dto) {
        if(dto== null) return null;

        return new PairResult(dto.token, dto.deviceName);
    }

    /**
     * The steps run in this order: wipe the partner data on a partner switch, upsert the depot,
     * remove same-scope pairings, add the new active pairing, then rewrite the backup. An
     * exception returns false, but the steps already done are not undone.
     */
    private boolean savePairResult(PairResult pairResult, ChallengeResult challengeResult, Context context) {
        try {
            // The depot, fleet manager, system setting and stock container tables all belong to
            // the previous partner, so they are cleared before the new partner's depot is written.
            if(repository.isPairingToAnotherPartner(challengeResult.getPartnerId())) {
                depotRepository.deleteAll();
                fleetManagerRepository.deleteAll();
                systemSettingRepository.deleteAll();
                stockContainerRepository.deleteAll();
            }
            // добавление или обновление Depot записи
            Depot depot = new Depot();
            depot.setId(challengeResult.getScopeId());
            depot.setName(challengeResult.getTitle());
            depotRepository.addOrUpdate(depot);

            // удаление дубликата пэйрингов
            deleteDuplicatePairing(challengeResult);

            // добавление или обновление Pairing таблицы
            Pairing pairing = new Pairing();
            pairing.setToken(pairResult.getToken());
            pairing.setDeviceName(pairResult.getDeviceName());
            pairing.setScopeId(challengeResult.getScopeId());
            pairing.setPartner(challengeResult.getPartner());
            pairing.setPartnerId(challengeResult.getPartnerId());
            pairing.setIsActive(true);
            pairing.setPairingId(challengeResult.getPairingId());
            repository.addNewActivePairing(pairing);
            createPairingBackup(context);
            return true;
        } catch (Exception e) {
            logger.error("Error save pairing results: " + e.getMessage());
            return false;
        }
    }

    /**
     * Example: a stored pairing with scope "A" and a new challenge for scope "A" means the old
     * pairing is deleted before the new one is added. Pairings for other scopes are kept. Errors
     * here are only printed and do not fail the save.
     */
    private void deleteDuplicatePairing(ChallengeResult result) {
        try {
            List<Pairing> pairings = repository.getPairings();
            for(Pairing pairing: pairings) {
                if(result.getScopeId().equals(pairing.getScopeId()))
                    repository.delete(pairing);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The whole pairing list is written, not just the active pairing, so a restore brings back
     * every scope.
     */
    private void createPairingBackup(Context context) {
        try {
            List<Pairing> pairings = repository.getPairings();
            // if библиотека копирования инициализирована
            if(backupService != null)
                backupService.createPairingBackup(pairings, context);
        } catch (Exception ex) {
            logger.error("Error during createPairingBackup: " + ex.getMessage());
        }
    }

    /**
     * Reuses the first stored pairing, or a new one if none exists, and overwrites only its token
     * and device name.
     */
    private void addOrUpdateTokenAndDeviceName(String tokenFromServer, String deviceName) {
        try {
            Pairing pairing = getFirstOrDefault();
            if(pairing== null)
                pairing = new Pairing();

            pairing.setToken(tokenFromServer);
            pairing.setDeviceName(deviceName);
            repository.addOrUpdate(pairing);

        } catch (Exception ex) {
            logger.error("Error during addOrUpdateTokenAndDeviceName(): " + ex.getMessage());
        }
    }

    public Pairing getFirstOrDefault() {
        try {
            return repository.getFirstOrDefault();
        } catch (Exception ex) {
            logger.error("Error during getSettings(): " + ex.getMessage());
        }
        return null;
    }

    /**
     * The same pairing is passed to addOrUpdate and then to addNewActivePairing, one after the
     * other.
     */
    private void addOrUpdate(Pairing pairing) {
        try {
            repository.addOrUpdate(pairing);
            repository.addNewActivePairing(pairing);
        } catch(Exception ex) {
            logger.error("Error during addOrUpdate(): " + ex.getMessage());
        }
    }

    public void receivePairingInfoAfterChallenge(ChallengeResultDto challengeResultDto) {
    }

    /**
     * Makes the repository's first stored pairing active and refreshes the backup. The result is
     * null when no pairing is stored. If the update throws, the pairing that was read is still
     * returned.
     */
    public Pairing setNextPairingAsActive(Context context) {
        Pairing pairing = null;
        try {
            pairing = repository.getFirstOrDefault();
            if(pairing != null) {
                pairing.setIsActive(true);
                repository.update(pairing);
                createPairingBackup(context);
            }
        } catch (Exception ex) {
            logger.error("Error choose any pairing as active: " + ex.getMessage());
        }
        return pairing;
    }

    /**
     * Example: a NetworkException with code 404 gives "Code is not found". Every other throwable
     * gives its own message, which may be null.
     */
    private static String getMessage(Throwable throwable) {
        if(throwable instanceof NetworkException) {
            NetworkException ex = (NetworkException) throwable;
            if(ex.getCode() != null && ex.getCode().equals(404))
                return "Code is not found";
        }
        return throwable.getMessage();
    }
}
