package userstatus

// The chat's name for the answer of /api/user/getUserStatus (IUserApiService.getUserStatus).
typealias UserStatus = GetUserStatusResp
