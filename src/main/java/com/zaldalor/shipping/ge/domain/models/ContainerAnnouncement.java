/*
 * Holds one container announcement, meaning the container's number, ISO code, seals, weight, VGM
 * flag, move type, ports, processed flag and a link to an Order by its id. Instances come from a
 * field-by-field constructor or from a ContainerAnnouncementDTO, which also normalises the time to
 * UTC. The delete, refresh and update calls and order loading work only after __setDaoSession has
 * attached a session; until then they throw DaoException. The related Order is loaded lazily
 * through the session's OrderDao and cached against the orderId it was loaded for.
 */
package com.zaldalor.shipping.ge.domain.models;

import com.zaldalor.shipping.ge.domain.models.DTO.ContainerAnnouncement.ContainerAnnouncementDTO;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;

import org.greenrobot.greendao.DaoException;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class ContainerAnnouncement  {
    private String id;

    private String containerNumber;

    private String isoCode;

    private String operator;

    private Boolean isFull;

    private String shippingLineSeal;

    private String shipperSeal;

    private String otherSeal;

    private Integer weight;

    private Boolean isVgm;

    private DateTime localTime;

    private String version;

    private ContainerMoveType type;

    private String discharge;

    private String deliveryPort;

    private Boolean isProcessed;

    /**
     * Cached result of getOrder; it is valid only while order__resolvedKey matches orderId.
     */
    private Order order;

    private String orderId;

    private String carrier;

    private String driverName;

    private String transportId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ContainerAnnouncementDao myDao;

    /**
     * The orderId value that the cached order was loaded or set for; null means nothing has been
     * resolved yet.
     */
    private transient String order__resolvedKey;



    public ContainerAnnouncement(){

    }

    /**
     * The parameters do not follow the field declaration order, so positional callers must match
     * this list exactly, for example orderId comes fifth and weight comes thirteenth.
     */
    public ContainerAnnouncement(String id, String containerNumber, String isoCode, String operator, Boolean isFull, String orderId, String carrier, String driverName, String transportId, String discharge, String deliveryPort, Boolean isVgm, Integer weight, String shippingLineSeal, String shipperSeal, String otherSeal, String version, DateTime localTime, Boolean isProcessed, ContainerMoveType type) {
        this.id = id;
        this.containerNumber = containerNumber;
        this.isoCode = isoCode;
        this.operator = operator;
        this.isFull = isFull;
        this.orderId = orderId;
        this.carrier = carrier;
        this.driverName = driverName;
        this.transportId = transportId;
        this.discharge = discharge;
        this.deliveryPort = deliveryPort;
        this.isVgm = isVgm;
        this.weight = weight;
        this.shippingLineSeal = shippingLineSeal;
        this.shipperSeal = shipperSeal;
        this.otherSeal = otherSeal;
        this.version = version;
        this.localTime = localTime;
        this.isProcessed = isProcessed;
        this.type = type;
    }
    /**
     * The DTO getters getFull, getProcessed and getVgm feed the isFull, isProcessed and isVgm
     * fields.
     */
    public ContainerAnnouncement(ContainerAnnouncementDTO containerAnnouncementDTO) {
        this.id = containerAnnouncementDTO.getId();
        this.containerNumber = containerAnnouncementDTO.getContainerNumber();
        this.isoCode = containerAnnouncementDTO.getIsoCode();
        this.operator = containerAnnouncementDTO.getOperator();
        this.isFull = containerAnnouncementDTO.getFull();
        this.discharge = containerAnnouncementDTO.getDischarge();
        this.deliveryPort = containerAnnouncementDTO.getDeliveryPort();
        this.version = containerAnnouncementDTO.getVersion();
        // The DTO time string is parsed with whatever offset it carries and then shifted to UTC,
        // keeping the same instant: a value of 14:00 at +02:00 is stored as 12:00 UTC. A string
        // Joda cannot parse makes this constructor throw.
        this.localTime = DateTime.parse(containerAnnouncementDTO.getLocalTime()).withZone(DateTimeZone.UTC);
        this.orderId = containerAnnouncementDTO.getOrderId();
        this.carrier = containerAnnouncementDTO.getCarrier();
        this.driverName = containerAnnouncementDTO.getDriverName();
        this.transportId = containerAnnouncementDTO.getTransportId();
        this.isProcessed = containerAnnouncementDTO.getProcessed();
        this.type = containerAnnouncementDTO.getMoveType();
        this.isVgm = containerAnnouncementDTO.getVgm();
        this.weight = containerAnnouncementDTO.getWeight();
        this.otherSeal = containerAnnouncementDTO.getOtherSeal();
        this.shipperSeal = containerAnnouncementDTO.getShipperSeal();
        this.shippingLineSeal = containerAnnouncementDTO.getShippingLineSeal();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContainerNumber() {
        return containerNumber;
    }

    public void setContainerNumber(String containerNumber) {
        this.containerNumber = containerNumber;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Boolean getIsFull() {
        return isFull;
    }

    public void setIsFull(Boolean isFull) {
        this.isFull = isFull;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getDischarge() {
        return discharge;
    }

    public void setDischarge(String discharge) {
        this.discharge = discharge;
    }

    public String getDeliveryPort() {
        return deliveryPort;
    }

    public void setDeliveryPort(String deliveryPort) {
        this.deliveryPort = deliveryPort;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public ContainerMoveType getType() {
        return type;
    }

    public void setType(ContainerMoveType type) {
        this.type = type;
    }

    public Boolean getIsProcessed() {
        return isProcessed;
    }

    public void setIsProcessed(Boolean processed) {
        isProcessed = processed;
    }

    public DateTime getLocalTime() {
        return localTime;
    }

    public void setLocalTime(DateTime localTime) {
        this.localTime = localTime;
    }

    /**
     * getVgm and getIsVgm read the same field, and setVgm and setIsVgm write it, so either pair
     * can be used.
     */
    public Boolean getVgm() {
        return isVgm;
    }

    public void setVgm(Boolean vgm) {
        isVgm = vgm;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Boolean getIsVgm() {
        return isVgm;
    }

    public void setIsVgm(Boolean isVgm) {
        this.isVgm = isVgm;
    }

    public String getShippingLineSeal() {
        return shippingLineSeal;
    }

    public void setShippingLineSeal(String shippingLineSeal) {
        this.shippingLineSeal = shippingLineSeal;
    }

    public String getShipperSeal() {
        return shipperSeal;
    }

    public String getOtherSeal() {
        return otherSeal;
    }

    public void setOtherSeal(String otherSeal) {
        this.otherSeal = otherSeal;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession, so an entity built with new and never attached
        // fails here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** To-one relationship, resolved on first access. */
    public Order getOrder() {
        // Reading orderId into a local keeps the key used for the load and the key recorded
        // afterwards identical, even if orderId changes meanwhile.
        String __key = this.orderId;
        // The comparison is by reference, so a reload happens whenever orderId holds a different
        // String object than the one last resolved, even with equal text. A null resolved key also
        // triggers a load on every call until a load records a key.
        if (order__resolvedKey == null || order__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OrderDao targetDao = daoSession.getOrderDao();
            // The load runs outside the lock, so two threads may both query the DAO, and whichever
            // assigns last wins.
            Order orderNew = targetDao.load(__key);
            // Assigning order and its key together under the lock stops another synchronized
            // reader from seeing a new order paired with an old key.
            synchronized (this) {
                order = orderNew;
                order__resolvedKey = __key;
            }
        }
        return order;
    }

    /**
     * Setting the order also rewrites orderId and marks it resolved, so the next getOrder returns
     * this object without a database load. A null order clears orderId.
     */
    public void setOrder(Order order) {
        synchronized (this) {
            this.order = order;
            orderId = order == null ? null : order.getId();
            order__resolvedKey = orderId;
        }
    }

    public void setShipperSeal(String shipperSeal) {
        this.shipperSeal = shipperSeal;
    }
    /**
     * Passing null detaches the entity by clearing both the session and myDao, after which the
     * active-entity calls and order loading throw DaoException again.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getContainerAnnouncementDao() : null;
    }

}
