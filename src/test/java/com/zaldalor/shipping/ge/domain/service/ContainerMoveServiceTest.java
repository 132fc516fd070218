/*
 * Exercises ContainerMoveService against real repositories in a Robolectric database. In the first
 * test a process is stored from JSON, a move with two photos is saved through the service, read
 * back as not sent, and then marked sent. The second test checks that a move with no fullness and
 * a fleet manager id absent from storage reads as having no value. Each test begins from fresh
 * process state.
 */
package com.zaldalor.shipping.ge.domain.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaldalor.shipping.gateexecutor.AndroidHost;
import com.zaldalor.shipping.ge.domain.data.db.dao.ContainerMoveDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.DepotDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.FleetManagerDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.MovePhotoDBRepository;
import com.zaldalor.shipping.ge.domain.data.db.dao.ProcessDBRepository;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.DTO.ProcessDTO;
import com.zaldalor.shipping.ge.domain.models.MovePhoto;
import com.zaldalor.shipping.ge.domain.models.Process;
import com.zaldalor.shipping.ge.domain.models.mapping.FieldsToContainerMoveMapper;
import com.zaldalor.shipping.ge.domain.models.photo.Photo;
import com.zaldalor.shipping.ge.domain.models.photo.TimeAndLocation;
import com.zaldalor.shipping.ge.domain.models.timeAndLocation.Trustworthiness;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ProcessType;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContainerMoveServiceTest {

    @Before
    public void startFreshProcess() throws Exception {
        AndroidHost.startFreshProcess();
    }

    @Test
    public void savedMoveWithPhotosIsNotSentUntilMarkedSent() throws Exception {
        ContainerMoveDBRepository repository = new ContainerMoveDBRepository();
        ContainerMoveService service = new ContainerMoveService(repository);

        // The DTO is parsed by Gson with the enums written as their numeric getValue codes, so the
        // test goes through the same JSON-to-ProcessDTO mapping as server data. Its single field
        // is a mandatory container-number field with order 1.
        ProcessDTO gateIn = new Gson().fromJson("{\"id\":\"process-1\",\"type\":" + ProcessType.GateInEmpty.getValue()
                + ",\"group\":" + Group.Truck.getValue() + ",\"isEnabled\":true,\"version\":\"1\",\"fields\":[{\"id\":\"field-1\",\"type\":"
                + FieldType.ContainerNumber.getValue() + ",\"isInUse\":true,\"isMandatory\":true,\"order\":1}]}", ProcessDTO.class);
        // The process is stored under depot-1 and read back through ProcessService, so the move is
        // built from a persisted process rather than from the DTO.
        new ProcessDBRepository().addOrUpdate(Collections.singletonList(gateIn), "depot-1");
        Process process = new ProcessService(new ProcessDBRepository()).getById("process-1");
        // Confirms that the numeric field type from the JSON maps back to ContainerNumber after
        // the round trip.
        assertEquals(FieldType.ContainerNumber, process.getFields().get(0).getFieldType());

        ContainerMove move = ContainerMove.newInstance(process);
        move.setFleetManagerId("fm-1");
        move.setContainerNumber("CSQU3054383");
        move.setActionTime(DateTime.now());
        // values()[0] takes the first declared Trustworthiness constant, whatever it is, just so
        // the move has a non-null value.
        move.setLocationTrustworthiness(Trustworthiness.values()[0]);
        move.setTimeTrustworthiness(Trustworthiness.values()[0]);
        TimeAndLocation timeAndLocation = new TimeAndLocation(DateTime.now(), 4.4, 51.2);
        // Photos are attached as Photo objects. After saving, the test reads them back as
        // MovePhoto rows.
        move.setPhotos(Arrays.asList(
                new Photo(null, "front.jpg", "/photos", timeAndLocation, "front"),
                new Photo(null, "door.jpg", "/photos", timeAndLocation, "door")));
        assertTrue(service.save(move));

        // Exactly one unsent move is expected, since only this move was saved in the fresh
        // database.
        List<ContainerMove> notSent = service.getNotSend();
        assertEquals(1, notSent.size());
        ContainerMove stored = notSent.get(0);
        assertEquals(move.getId(), stored.getId());
        assertEquals("CSQU3054383", stored.getContainerNumber());
        assertEquals(ProcessType.GateInEmpty, stored.getProcess().getType());
        List<MovePhoto> photos = stored.getMovePhotos();
        assertEquals(2, photos.size());
        for (MovePhoto photo : photos) {
            // Every stored photo must carry the move's id, which is what links the photos to their
            // move.
            assertEquals(move.getId(), photo.getContainerMoveId());
        }

        // Marking the move as sent goes through the repository directly, not through the service.
        stored.setIsSend(true);
        repository.update(stored);

        assertTrue(service.getNotSend().isEmpty());
        // Both photos are still expected to be pending for sync after the move is marked sent, so
        // sending a move and syncing its photos are tracked separately.
        assertEquals(2, new MovePhotoDBRepository().getPendingForSync().size());
    }

    @Test
    public void unsetFullnessAndUnknownFleetManagerReadAsNoValue() {
        ProcessDTO load = new Gson().fromJson("{\"id\":\"process-2\",\"type\":" + ProcessType.Load.getValue()
                + ",\"group\":" + Group.Quay.getValue() + ",\"isEnabled\":true,\"version\":\"1\"}", ProcessDTO.class);
        // The Process is built straight from the DTO without being stored, and the DTO has no
        // fields list.
        ContainerMove move = ContainerMove.newInstance(new Process(load, "depot-1"));
        // fm-removed is never stored in this fresh database, so any lookup by that id finds
        // nothing.
        move.setFleetManagerId("fm-removed");

        // isEmpty returns a Boolean that is null when fullness was never set, which is different
        // from false.
        assertNull(move.isEmpty());
        // The mapper is expected to return null, rather than fail, when the fleet manager id
        // matches no stored manager.
        assertNull(FieldsToContainerMoveMapper.getFieldValueFromMove(FieldType.FleetManager, move,
                new FleetManagerService(new FleetManagerDBRepository(), new DepotDBRepository())));
    }
}
