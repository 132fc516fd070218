/*
 * Declares the server's HTTP endpoints as a Retrofit interface; WebApiServiceCreator turns it into
 * a working client. Paths are relative to the base URL given there. The pairing flow uses
 * challenge with a public code and then pair with a private code. Most read endpoints take a
 * version string in the path, container moves are posted as a JSON list, and photos go up as a
 * multipart form. Each method returns an unexecuted Call that the caller must run.
 */
package com.zaldalor.shipping.ge.domain.data.net.source;

import com.zaldalor.shipping.ge.domain.models.DTO.ContainerAnnouncement.OrderDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.ContainerMoveDto;
import com.zaldalor.shipping.ge.domain.models.DTO.ContainerMoveResultDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.FleetManagersScopeDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.MovePhotoResultDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.Pair.ChallengeResultDto;
import com.zaldalor.shipping.ge.domain.models.DTO.Pair.PairRequestDto;
import com.zaldalor.shipping.ge.domain.models.DTO.Pair.PairResultDto;
import com.zaldalor.shipping.ge.domain.models.DTO.PlannedMoveDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.PortCallScopeDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.ProcessDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.SiteDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.SiteInventoryScopeDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.SystemSettingDTO;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface IGateExecutorWebApi
{
    /**
     * Pairing starts here: the public code is placed in the path, with no request body.
     */
    @POST("security/challenge/{code}")
    Call<ChallengeResultDto> challenge(@Path("code") String publicCode);

    /**
     * The private code goes into the path, and the request body carries the pairing details
     * serialized as JSON.
     */
    @POST("security/pair/{code}")
    Call<PairResultDto> pair(@Path("code") String privateCode, @Body PairRequestDto pairRequestDto);

    /**
     * Posts a batch of moves in one request; the server replies with a list of per-move results.
     */
    @POST("container-moves")
    Call<List<ContainerMoveResultDTO>> sendContainerMoves(@Body List<ContainerMoveDto> containerMove);

    /**
     * Sends two camera images in one multipart request, one part each.
     */
    @Multipart
    @POST("photo-gallery")
    Call<MovePhotoResultDTO> sendMovePhotos(@Part MultipartBody.Part camera1, @Part MultipartBody.Part camera2);

    /**
     * The version segment is the caller's current data version, inserted into the URL path as
     * given.
     */
    @GET("sites/inventories/{version}")
    Call<SiteInventoryScopeDTO> getSiteInventories(@Path("version") String version);

    @GET("sites/{version}")
    Call<List<SiteDTO>> getSites(@Path("version") String version);

    @GET("fleet-managers/{version}")
    Call<FleetManagersScopeDTO> getFleetManagers(@Path("version") String version);

    @GET("processes/{depotId}/{version}")
    Call<List<ProcessDTO>> getProcesses(@Path("version") String version, @Path("depotId") String depotId);

    @GET("container-announcements/{version}")
    Call<List<OrderDTO>> getContainerAnnouncements(@Path("version") String version);

    @GET("settings/{version}")
    Call<SystemSettingDTO> getSystemSettings(@Path("version") String version);

    @GET("port-calls/{version}")
    Call<PortCallScopeDTO> getPortCalls(@Path("version") String version);

    /**
     * As with getProcesses, the portCallId argument fills the first segment even though it is the
     * second parameter.
     */
    @GET("planned-moves/{portCallId}/{version}")
    Call<List<PlannedMoveDTO>> getPlannedMoves(@Path("version") String version, @Path("portCallId") String portCallId);
}
