/*
 * Drives the screen where a container move is filled in and confirmed. The move itself is never
 * kept here: every read and write goes to ApplicationContext's current container move.
 * initServices must run before any method that uses a service, and setSelectedProcess must run
 * before anything that looks up the process (fields, color, names, transport, availability).
 * getFieldsViewModels first writes speed-dial defaults into empty fields of the move, then turns
 * each in-use field of the process into a view model. Values the user enters come back through
 * saveFieldValue. confirmContainerMove validates the move, stamps location, comment, photos, port
 * call and time, saves or updates it in the database, and only on success closes the screen and
 * asks the view to send moves.
 */
package com.zaldalor.shipping.gateexecutor.presenter.confirmOperation;

import android.content.res.Resources;

import com.zaldalor.shipping.gateexecutor.presenter.BasePresenter;
import com.zaldalor.shipping.gateexecutor.presenter.selectOperation.WorkplaceInfoLineViewModel;
import com.zaldalor.shipping.gateexecutor.utils.ProcessImageGetter;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.FieldToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.GroupToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.ProcessTypeToViewStringFormatter;
import com.zaldalor.shipping.gateexecutor.view.confirmOperation.viewModels.FieldViewModel;
import com.zaldalor.shipping.gateexecutor.view.confirmOperation.viewModels.FieldViewModelsFactory;
import com.zaldalor.shipping.gateexecutor.view.interfaces.IGateConfirmationView;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerMoveDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.FleetManagerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.PortCallDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ProcessDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.StockContainerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.SystemServiceDBRepository;
import com.zaldalor.shipping.ge.domain.data.memory.repository.ApplicationContext;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.Depot;
import com.zaldalor.shipping.ge.domain.models.Field;
import com.zaldalor.shipping.ge.domain.models.MoveValidator;
import com.zaldalor.shipping.ge.domain.models.PortCall;
import com.zaldalor.shipping.ge.domain.models.mapping.FieldsToContainerMoveMapper;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Transport;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ValidationType;
import com.zaldalor.shipping.ge.domain.service.ContainerMoveService;
import com.zaldalor.shipping.ge.domain.service.DepotService;
import com.zaldalor.shipping.ge.domain.service.FleetManagerService;
import com.zaldalor.shipping.ge.domain.service.PortCallService;
import com.zaldalor.shipping.ge.domain.service.ProcessService;
import com.zaldalor.shipping.ge.domain.service.StockService;
import com.zaldalor.shipping.ge.domain.service.SystemSettingService;
import com.zaldalor.shipping.ge.domain.service.ValidationService;
import com.zaldalor.shipping.ge.domain.utils.FieldTypeToValidationTypeMapper;
import com.zaldalor.shipping.general.timeAndLocation.location.ArlLocation;
import com.zaldalor.shipping.general.timeAndLocation.location.ArlLocationProvider;
import com.zaldalor.shipping.general.timeAndLocation.time.ArlTime;
import com.zaldalor.shipping.general.timeAndLocation.time.ArlTimeProvider;
import com.zaldalor.shipping.photologging.Photo;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseConfirmOperationActivityPresenter extends BasePresenter<IGateConfirmationView> {

    /**
     * Id of the chosen process; every processService.getById call in this class reads it.
     */
    private String processId;
    CharSequence groupName;

    private ContainerMoveService moveService;
    private DepotService depotService;
    protected FleetManagerService fleetManagerService;
    private SystemSettingService systemSettingService;
    private ProcessService processService;
    private ValidationService validationService;
    protected PortCallService portCallService;

    /**
     * Null until initializeWorkplaceInfoLineViewModel runs; subclasses'
     * setWorkplaceInfoLineTextValues writes into it, so that call must come first.
     */
    protected WorkplaceInfoLineViewModel viewModel;

    protected BaseConfirmOperationActivityPresenter() {
    }

    @Override
    public void initServices() {
        moveService =  new ContainerMoveService(
                new ContainerMoveDBRepository());

        // One depot repository instance is shared by the depot, fleet manager and stock services.
        DepotDBRepository depotRepo = new DepotDBRepository();
        depotService = new DepotService(depotRepo);
        fleetManagerService = new FleetManagerService(new FleetManagerDBRepository(), depotRepo);
        systemSettingService = new SystemSettingService(new SystemServiceDBRepository());

        // Validation uses the same move service that later saves the move, plus a stock service
        // over the shared depot repository.
        validationService = new ValidationService(moveService, new StockService(new StockContainerDBRepository(), depotRepo));
        processService = new ProcessService(new ProcessDBRepository());
        portCallService = new PortCallService(new PortCallDBRepository());
    }

    public abstract void setWorkplaceInfoLineTextValues();

    public WorkplaceInfoLineViewModel initializeWorkplaceInfoLineViewModel(){
        viewModel = new WorkplaceInfoLineViewModel(getCurrentDepotName(), groupName);
        return viewModel;
    }

    public CharSequence getProcessConfirmationName(Resources resources) {
        return ProcessTypeToViewStringFormatter.format(processService.getById(processId).getType(), resources);
    }

    public CharSequence getProcessTypeNameById(String processId) {
        return processService.getById(processId).getType().name();
    }

    public int getProcessColor(Resources resources) {
        // The background color resource is chosen from the move type of the selected process's
        // type.
        return resources.getColor(ProcessImageGetter.getConfirmationBackgroundResource(processService.getById(processId).getType().getMoveType()));
    }

    public void setSelectedProcess(String processId) {
        this.processId = processId;
    }

    public ArrayList<FieldViewModel> getFieldsViewModels(Resources resources) {
        return getFieldsViewModels(resources, getCurrentMove());
    }

    private ArrayList<FieldViewModel> getFieldsViewModels(Resources resources, ContainerMove move) {
        // When the move date/time setting is on, the process's field list also includes the move
        // date field.
        List<Field> fields =
                isMoveDateTimeFieldEnabled()
                        ? processService.getOrderedInUseFieldsWithMoveDate(processId)
                        : processService.getOrderedInUseFields(processId);

        ArrayList<FieldViewModel> viewModelsToAdd = new ArrayList<>();
        // Defaults are written into the move before the loop, so the values read below already
        // include any speed-dial defaults.
        fillContainerMoveDefaultValues(move, fields, resources);

        for (Field field : fields) {
            FieldType fieldType = FieldType.valueOf(field.getType());

            //if opened from history, then container number can't be editable.
            if(getView().isEditMoveFromHistory() && fieldType == FieldType.ContainerNumber){
                field.setIsReadOnly(true);
            }

            // Each field's current value is read from the move and formatted into the form the
            // view shows.
            Object fieldValue = FieldToViewStringFormatter.format(fieldType, FieldsToContainerMoveMapper.getFieldValueFromMove(fieldType, move, fleetManagerService), resources);

            boolean isSpecialFieldType = fieldType == FieldType.Chassis
                    || fieldType == FieldType.ContainerNumber
                    || fieldType == FieldType.ShipperSeal
                    || fieldType == FieldType.ShippingLineSeal
                    || fieldType == FieldType.OtherSeal
                    || fieldType == FieldType.TransportId
                    || fieldType == FieldType.TransportOrder;

            // && binds tighter than ||, so each line is one field-type check paired with its
            // setting: Chassis shares the container-number OCR setting, and the three seal types
            // share the seal OCR setting.
            boolean isOCREnabledForFieldType = fieldType == FieldType.Chassis && isContainerNumberOCREnabled()
                    || fieldType == FieldType.ContainerNumber && isContainerNumberOCREnabled()
                    || (fieldType == FieldType.ShipperSeal || fieldType == FieldType.ShippingLineSeal|| fieldType == FieldType.OtherSeal) && isSealOCREnabled()
                    || fieldType == FieldType.TransportId && isTruckLicenceOCREnabled()
                    || fieldType == FieldType.TransportOrder && isOrderNumberOCREnabled();
            // The same barcode setting is passed for every field.
            boolean isBarcodeScannerFeatureEnabled = systemSettingService.getSettings().getIsBarcodeEnabled();
            FieldViewModel fieldViewModel = FieldViewModelsFactory.getViewModel(field, resources, fieldValue, isSpecialFieldType, isOCREnabledForFieldType, true, isBarcodeScannerFeatureEnabled);
            // The factory may return null for a field; such fields are left out, so the result can
            // be shorter than the field list.
            if (fieldViewModel == null) continue;
            viewModelsToAdd.add(fieldViewModel);
        }

        return viewModelsToAdd;
    }

    private void fillContainerMoveDefaultValues(ContainerMove move, List<Field> fields, Resources resources) {
        String fleetManagerId = null;
        // The fleet manager id is looked up only when a FleetManager field is in use; otherwise
        // null is passed on to the speed-dial lookup.
        boolean fleetManagerExist = isFleetManagerExists(fields);
        if(fleetManagerExist){
            fleetManagerId = getDefaultOrSelectedFleetManagerId();
        }
        // Needs a current depot, because getId is called directly on the result.
        String depotId = depotService.getCurrentDepot().getId();
        fillWithDefaultValues(fields, move, fleetManagerId, depotId, resources);
    }

    private boolean isFleetManagerExists(List<Field> fields) {
        boolean isFleetManagerExists = false;

        for (Field field : fields) {
            // The first FleetManager field found ends the search.
            if (field.getType() == FieldType.FleetManager.getValue()){
                isFleetManagerExists = true;
                break;
            }
        }

        return isFleetManagerExists;
    }

    private String getDefaultOrSelectedFleetManagerId() {
        // Prefers the fleet manager already on the move, then the default speed-dial fleet
        // manager. With neither, it returns null; otherwise the name is turned into an id through
        // getFirstOrDefaultByName.
        String fleetManagerName = (String)FieldsToContainerMoveMapper.getFieldValueFromMove(FieldType.FleetManager, getCurrentMove(), fleetManagerService);
        if (fleetManagerName == null) fleetManagerName = SpeedDialGetter.getDefaultFleetManager(fleetManagerService);
        if (fleetManagerName == null) return null;
        else return fleetManagerService.getFirstOrDefaultByName(fleetManagerName).getId();
    }

    protected void fillWithDefaultValues(List<Field> fields, ContainerMove move, String fleetManagerId, String depotId, Resources resources) {
        // The transport comes from the selected process's group.
        Transport transport = getTransportByProcessId();

        for (Field field : fields) {
            FieldType fieldType = FieldType.valueOf(field.getType());
            // Fields whose type value maps to no FieldType get no default.
            if (fieldType == null) continue;

            String speedDial = SpeedDialGetter.getDefaultSpeedDial(
                    fieldType,
                    transport,
                    fleetManagerId,
                    depotId,
                    fleetManagerService,
                    portCallService,
                    resources,
                    move.getMoveType());
            Object fieldValue = FieldsToContainerMoveMapper.getFieldValueFromMove(fieldType, move, fleetManagerService);


            Boolean isFieldValueEmpty = fieldValue==null;

            // A default is written only when the move's value is null and a speed dial exists, and
            // the field is either mandatory without being a prefix speed-dial field, or is a
            // temperature or weight UOM field. For example, an optional WeightUOM that is empty
            // and has a speed dial gets filled, while a mandatory prefix speed-dial field never
            // does.
            boolean fieldIsMandatoryAndNonPrefixSpeedDial = field.getIsMandatory() && !fieldType.isPrefixSpeedDialField();
            boolean fieldIsTemperatureOrWeightUom = fieldType == FieldType.TemperatureUOM || fieldType == FieldType.WeightUOM;
            if ((fieldIsMandatoryAndNonPrefixSpeedDial || fieldIsTemperatureOrWeightUom) && speedDial != null && isFieldValueEmpty) {
                // This writes to the current move; in getFieldsViewModels the move argument is
                // that same object, so later reads see the default.
                saveFieldValue(fieldType, speedDial, resources);
            }
        }
    }

    public void onValueChanged(FieldType fieldType, Object value, Resources resources) {
        saveFieldValue(fieldType, value, resources);
        // Defaults and speed dials depend on the fleet manager id, so changing the fleet manager
        // rebuilds every field view model and pushes them to the view.
        if (fieldType == FieldType.FleetManager) {
            getView().refreshFieldsWith(getFieldsViewModels(resources));
        }
    }

    public void saveFieldValues(ArrayList<FieldViewModel> viewModels, Resources resources) {
        for (FieldViewModel viewModel : viewModels) {
            saveFieldValue(viewModel.getFieldType(), viewModel.getValue(), resources);
        }
    }

    public void savePhotos(List<Photo> photos) {
        getCurrentMove().setPhotos(PhotoMapper.Map(photos));
    }

    public void saveComment(String comment) {
        getCurrentMove().setComment(comment);
    }

    void saveFieldValue(FieldType fieldType, Object objectValue, Resources resources) {
        // The view value is first parsed back into model form, then mapped into the matching
        // property of the current move.
        Object value = FieldToViewStringFormatter.parse(fieldType, objectValue, resources);
        FieldsToContainerMoveMapper.saveFieldValueIntoMove(fieldType, getCurrentMove(), value, fleetManagerService);
    }

    public ArrayList<String> getSpeedDials(FieldType fieldType, Resources appResources) {
        String fleetManagerId = getCurrentMove().getFleetManagerId();
        Depot currentDepot = depotService.getCurrentDepot();
        // Speed dials depend on the current move's transport, fleet manager and move type, plus
        // the current depot, which must exist.
        return SpeedDialGetter.getSpeedDials(fieldType, getCurrentMove().getTransport(), fleetManagerId, currentDepot.getId(), fleetManagerService, portCallService, appResources, getCurrentMove().getMoveType());
    }

    public boolean isContainerNumberOCREnabled() {
        return systemSettingService.getSettings().getIsContainerNumberOCREnabled();
    }

    public boolean isPhotoEnabled() {
        return systemSettingService.getSettings().getIsPhotoEnabled();
    }

    public boolean isCommentsEnabled() {
        return systemSettingService.getSettings().getIsCommentsEnabled();
    }

    private boolean isSealOCREnabled() {
        return systemSettingService.getSettings().getIsSealOCREnabled();
    }

    private boolean isTruckLicenceOCREnabled() {
        return systemSettingService.getSettings().getIsTruckLicenceOCREnabled();
    }

    private boolean isOrderNumberOCREnabled() {
        return  systemSettingService.getSettings().getIsOrderNumberOCREnabled();
    }

    public boolean isMoveDateTimeFieldEnabled(){
        return systemSettingService.getSettings().getIsMoveDateTimeFieldEnabled();
    }

    public void confirmContainerMove(Boolean needValidation) {
        // With needValidation false the move is confirmed unchecked; the Boolean is unboxed, so it
        // must not be null.
        if (!needValidation || validateMove(getCurrentMove())) doConfirm();
    }

    /**
     * Service properties are filled before saving, and the view is closed and told to send moves
     * only after the database write succeeds.
     */
    protected void doConfirm() {
        fillServiceProperties(getCurrentMove());

        boolean isSaved;
        // Edits from history keep their original action time and update the stored move; new moves
        // get a fresh time and are inserted.
        if(getView().isEditMoveFromHistory()){
            fillEditMoveTimeProperties(getCurrentMove());
            isSaved = saveEditContainerMoveInDB();
        } else {
            fillTimeProperties(getCurrentMove());
            isSaved = saveContainerMoveInDB();
        }

        if (isSaved) {
            getView().closeConfirmationScreen();
            saveContainerMoveInNet();
        }
        else {
            // On failure the screen stays open and the move is left as it was in memory.
            getView().showMoveNotSavedWarning();
        }
    }

    public List<Photo> getPhotos() {
        return PhotoMapper.MapBack(getCurrentMove().getPhotos());
    }

    public String getCurrentComment() {
        return getCurrentMove().getComment();
    }

    private boolean saveContainerMoveInDB(){
        return moveService.save(getCurrentMove());
    }

    private boolean saveEditContainerMoveInDB(){
        return moveService.update(getCurrentMove());
    }

    private void saveContainerMoveInNet(){
        getView().sendContainerMoves();
    }

    private void fillServiceProperties(ContainerMove move) {
        fillLocationProperties(move);
        setCommentAndPhotos(move);
        setPortCall(move);
    }

    private void fillLocationProperties(ContainerMove move) {
        // Location is taken from the shared provider at the moment of confirmation.
        ArlLocation location = ArlLocationProvider.getInstance().get();
        move.setLatitude(location.getLatitude());
        move.setLongitude(location.getLongitude());
        move.setAccuracy(location.getAccuracy());
        move.setLocationTrustworthiness(TrustworthinessMapper.Map(location.getTrustworthiness()));
        move.setLocationTrustworthyAccuracyBound(location.getTrustworthyAccuracyBound());
        move.setLocationExpirationInterval(location.getExpirationInterval());
        move.setLocationTimestamp(location.getTimestamp());
        move.setLocationSource(LocationSourceMapper.Map(location.getSource()));
    }

    private void setCommentAndPhotos(ContainerMove move) {
        // Comment and photos are read from the view, replacing whatever savePhotos, saveComment or
        // setComment stored earlier.
        move.setPhotos(PhotoMapper.Map(getView().getPhotos()));
        move.setComment(getView().getCommentValue());
    }

    private void setPortCall(ContainerMove move) {
        // The port call id is looked up from the move's depot, fleet manager, vessel and voyage,
        // so those values must already be saved into the move.
        move.setPortCallId(getCurrentPortCallId());
    }

    private void fillTimeProperties(ContainerMove move) {
        ArlTime time = ArlTimeProvider.getInstance().get();
        move.setActionTime(time.getTime());
        move.setTimeTrustworthiness(TrustworthinessMapper.Map(time.getTrustworthiness()));
    }

    private void fillEditMoveTimeProperties(ContainerMove move) {
        ArlTime time = ArlTimeProvider.getInstance().get();
        // Action time and time trustworthiness are set to their own values and stay unchanged;
        // only the updated time receives the provider's current time.
        move.setActionTime(move.getActionTime());
        move.setUpdatedTime(time.getTime());
        move.setTimeTrustworthiness(move.getTimeTrustworthiness());
    }

    private String getCurrentDepotId() {
        Depot currentDepot = depotService.getCurrentDepot();
        // Returns null when there is no current depot.
        if (currentDepot == null) return null;
        else return currentDepot.getId();
    }

    protected String getVesselNameOfCurrentPortCall() {
        return getCurrentMove().getVessel();
    }

    protected String getVoyageInOutOfCurrentPortCall() {
        return getCurrentMove().getVoyage();
    }

    protected String getCurrentPortCallId() {
        return portCallService.getPortCallId(
                getCurrentMove().getDepotId(),
                getCurrentMove().getFleetManagerId(),
                getCurrentMove().getVessel(),
                getCurrentMove().getVoyage());
    }

    /**
     * Runs three stages in order and stops at the first one that shows a window: a field the view
     * reports as invalid, then an error from the validation service, then warnings. Warnings can
     * block only new moves. For a history edit, only the slot check runs, and it merely tells the
     * view whether to show warnings.
     */
    protected Boolean validateMove(ContainerMove move) {
        FieldViewModel invalidFieldIfExist = getView().getInvalidFieldIfExist();
        if (invalidFieldIfExist != null) {
            ValidationType validationType = FieldTypeToValidationTypeMapper.map(invalidFieldIfExist.getFieldType());
            getView().showValidationWindow(validationType);
            return false;
        }

        ValidationType errorType = validationService.validateErrors(move);
        if (errorType != ValidationType.NoError) {
            getView().showValidationWindow(errorType);
            return false;
        }

        List<ValidationType> warningTypes = null;
        if(getView().isEditMoveFromHistory()) {
            // In the edit branch warningTypes stays null, so the method goes on to return true.
            boolean warningsNeedToShow = MoveValidator.validateSlot(move.getSlot()) != ValidationType.NoError;
            getView().updateEditMoveWarnings(warningsNeedToShow);
        } else {
            PortCall currentPortCall = portCallService.getCurrentPortCall();
            warningTypes = validationService.validateWarnings(move, currentPortCall);
        }

        if (warningTypes != null && !warningTypes.isEmpty()) {
            getView().showValidationWindow(warningTypes);
            return false;
        }

        return true;
    }

    public CharSequence getGroupNameByProcessId(Resources resources) {
        return GroupToViewStringFormatter.format(processService.getById(processId).getGroup(), resources);
    }

    private Transport getTransportByProcessId() {
        // The process group is turned into a Transport through Transport.valueOf.
        return Transport.valueOf(processService.getById(processId).getGroup());
    }

    public Depot getCurrentDepot() {
        return depotService.getCurrentDepot();
    }

    public void setComment(String comment){
        getCurrentMove().setComment(comment);
    }

    ContainerMove getCurrentMove() {
        // Every read and write in this class targets this shared current move; nothing is cached
        // in the presenter.
        return ApplicationContext.getInstance().getCurrentContainerMove();
    }

    public ContainerMoveType getCurrentContainerMoveType(){
        return getCurrentMove().getMoveType();
    }

    public String getCurrentDepotName(){
        // Needs a current depot, because getName is called directly on the result.
        return depotService.getCurrentDepot().getName();
    }

    public boolean checkSelectedProcessAvailability(){
        // If the selected process has been disabled, the user is sent to the start screen and
        // false is returned.
        boolean isEnabled = processService.getById(processId).getIsEnabled();

        if(!isEnabled){
            getView().navigateToStartScreen();
            return false;
        }
        return true;
    }

    /**
     * Warnings are held as one string with entries separated by System.lineSeparator(). isExisting
     * true adds warningValue if it is missing, and false removes it if it is present. For example,
     * null warnings with isExisting true become "W"; "A" plus separator plus "B" with "B" and
     * false becomes "A".
     */
    public void updateWarningsForEditMove(String warningValue, boolean isExisting){
        ContainerMove currentMove = getCurrentMove();
        String warnings = currentMove.getWarnings();

        StringBuilder sb = new StringBuilder();

        if(warnings == null || warnings.isEmpty()) {
            if(isExisting) {
                currentMove.setWarnings(warningValue);
            }
        } else {
            boolean containsWarning = warnings.contains(warningValue);
            if( containsWarning && !isExisting ) {

                // A warnings string that contains the value but is no longer than it is exactly
                // that value, so removing it clears the warnings to null.
                if(warnings.length() <= warningValue.length()) {
                    currentMove.setWarnings(null);
                    return;
                }

                // Removes the separator together with the entry, e.g. "A" + separator + "B" minus
                // "B" gives "A", and minus "A" gives "B".
                if (warnings.startsWith(warningValue + System.lineSeparator()))
                    sb.append(warnings.substring(warningValue.length() + System.lineSeparator().length()));
                else
                    sb.append(warnings.replace(System.lineSeparator() + warningValue, ""));
            }
            else if(!containsWarning && isExisting){
                // Appended after a separator so that later removals can find it.
                sb.append(warnings);
                sb.append(System.lineSeparator());
                sb.append(warningValue);
            } else {
                // The value is already present when adding, or absent when removing, so the
                // warnings are written back unchanged.
                sb.append(warnings);
            }

            currentMove.setWarnings(String.valueOf(sb));
        }
    }

    public void addWarningsToCurrentContainerMove(StringBuilder bindValue){
        // Replaces every warning on the current move with the builder's whole text.
        getCurrentMove().setWarnings(String.valueOf(bindValue));
    }
}
