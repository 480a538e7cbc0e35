package com.RenveRex.GaryGrub;

// Stand-in for Monkey X's data buffer (brl.databuffer): the game declares one and never uses it.
class c_DataBuffer{
}
