/*
 * Contract the gate confirmation presenter drives. It closes or refreshes the screen, replaces the
 * field list, and shows validation windows for one or several validation types. It raises the
 * unsaved-move and edit-move warnings and sends container moves. It reads back the context, the
 * history-edit flag, the photos, the comment text and the first invalid field.
 */
package com.zaldalor.shipping.gateexecutor.view.interfaces;

import android.content.Context;

import com.zaldalor.shipping.gateexecutor.view.confirmOperation.viewModels.FieldViewModel;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ValidationType;
import com.zaldalor.shipping.photologging.Photo;

import java.util.List;

public interface IGateConfirmationView extends IView {

    void closeConfirmationScreen();

    void refreshFieldsWith(List<FieldViewModel> fieldList);

    void refreshScreen();

    void showValidationWindow(List<ValidationType> validationTypeList);

    void showValidationWindow(ValidationType validationType);

    void showMoveNotSavedWarning();

    void updateEditMoveWarnings(boolean isSlotInvalid);

    void sendContainerMoves();

    Context getContext();

    boolean isEditMoveFromHistory();

    List<Photo> getPhotos();

    String getCommentValue();

    FieldViewModel getInvalidFieldIfExist();

}
